/*
 * Holds nothing beyond ApiObject's state; the constructor's only job is assigning TypeName to
 * _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITickerResultsMatch;

/** Model class for "Tik::ApiModel::TickerResultsMatch". */
public class TickerResultsMatch extends ApiObject implements ITickerResultsMatch {

  public static final String TypeName = "Tik::ApiModel::TickerResultsMatch";

  public TickerResultsMatch() {
    _type = TypeName;
  }
}
