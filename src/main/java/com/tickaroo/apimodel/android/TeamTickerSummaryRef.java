/*
 * A reference carrying one ticker summary id besides its inherited data; the constructor sets
 * _type, and the id comes in through setTickerSummaryId.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeamTickerSummaryRef;

/** Model class for "Tik::ApiModel::TeamTickerSummaryRef". */
public class TeamTickerSummaryRef extends AbstractRef implements ITeamTickerSummaryRef {

  public static final String TypeName = "Tik::ApiModel::TeamTickerSummaryRef";

  /**
   * Null until set; the getter returns whatever string was last stored, with no check on its
   * content.
   */
  private String tickerSummaryId;

  public TeamTickerSummaryRef() {
    _type = TypeName;
  }

  @Override
  public String getTickerSummaryId() {
    return tickerSummaryId;
  }

  public void setTickerSummaryId(String tickerSummaryId) {
    this.tickerSummaryId = tickerSummaryId;
  }
}
