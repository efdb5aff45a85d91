/*
 * A plain ApiObject subtype with no fields; construction sets _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITickerList;

/** Model class for "Tik::ApiModel::TickerList". */
public class TickerList extends ApiObject implements ITickerList {

  public static final String TypeName = "Tik::ApiModel::TickerList";

  public TickerList() {
    _type = TypeName;
  }
}
