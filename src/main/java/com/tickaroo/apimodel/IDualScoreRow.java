/*
 * Row that pairs two simple scoreboards, both read-only here.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::DualScoreRow. */
public interface IDualScoreRow extends IAbstractRow {
  ISimpleScoreboard getScore1();

  ISimpleScoreboard getScore2();
}
