/*
 * Row item that groups an array of row players.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::RowLineupGroup. */
public interface IRowLineupGroup extends IAbstractRowItem {
  IRowPlayer[] getPlayers();
}
