/*
 * Declares no fields of its own; the constructor only stamps the ShortTickerList type string into
 * the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IShortTickerList;

/** Model class for "Tik::ApiModel::ShortTickerList". */
public class ShortTickerList extends ApiObject implements IShortTickerList {

  public static final String TypeName = "Tik::ApiModel::ShortTickerList";

  public ShortTickerList() {
    _type = TypeName;
  }
}
