/*
 * Extends the row item with read-only highlight data such as a player, a scoreboard, a state and a
 * reference.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractHighlightItem. */
public interface IAbstractHighlightItem extends IAbstractRowItem {
  String[] getAppearance();

  boolean getIsOpponent1();

  IRowPlayer getPlayer();

  IAbstractRef getRef();

  IAbstractScoreboard getScore();

  IAbstractState getState();
}
