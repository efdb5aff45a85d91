/*
 * Reference type that adds a ticker summary id string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamTickerSummaryRef. */
public interface ITeamTickerSummaryRef extends IAbstractRef {
  String getTickerSummaryId();
}
