/*
 * Row exposing an abstract scoreboard; subtypes such as the multi score row narrow it.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ScoreRow. */
public interface IScoreRow extends IAbstractRow {
  IAbstractScoreboard getScore();
}
