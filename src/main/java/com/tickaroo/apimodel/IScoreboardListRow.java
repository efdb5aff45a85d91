/*
 * Row holding an abstract scoreboard list, such as the simple or tabular lists.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ScoreboardListRow. */
public interface IScoreboardListRow extends IAbstractRow {
  IAbstractScoreboardList getList();
}
