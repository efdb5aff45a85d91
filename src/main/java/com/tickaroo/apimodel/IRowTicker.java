/*
 * Row item that links a reference with the scoreboard shown for it.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::RowTicker. */
public interface IRowTicker extends IAbstractRowItem {
  IAbstractRef getRef();

  IAbstractScoreboard getScoreboard();
}
