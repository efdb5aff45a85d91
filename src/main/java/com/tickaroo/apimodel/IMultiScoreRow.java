/*
 * Score row that narrows the inherited getScore to a multi scoreboard and adds appearance strings.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MultiScoreRow. */
public interface IMultiScoreRow extends IScoreRow {
  String[] getAppearance();

  IMultiScoreboard getScore();
}
