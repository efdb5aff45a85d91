/*
 * An ApiObject subtype with no fields of its own; building it sets _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITickerResults;

/** Model class for "Tik::ApiModel::TickerResults". */
public class TickerResults extends ApiObject implements ITickerResults {

  public static final String TypeName = "Tik::ApiModel::TickerResults";

  public TickerResults() {
    _type = TypeName;
  }
}
