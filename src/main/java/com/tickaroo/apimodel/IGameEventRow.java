/*
 * Game event row with two players, an opponent-1 flag and a state; icon and line appearances are
 * raw string arrays, not enum values.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::GameEventRow. */
public interface IGameEventRow extends IAbstractEventRow {
  String getIcon();

  String[] getIconAppearance();

  boolean getIsOpponent1();

  String[] getLineAppearance();

  IRowPlayer getPlayer1();

  IRowPlayer getPlayer2();

  IAbstractState getState();
}
