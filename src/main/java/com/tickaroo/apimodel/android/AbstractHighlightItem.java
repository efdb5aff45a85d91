/*
 * Highlight item model holding appearance strings, an opponent flag, a player, a reference, a
 * score and a state, each exposed through an IAbstractHighlightItem getter with a matching setter.
 * Values are stored exactly as passed, so the object is a plain data holder filled through its
 * setters, and any field left unset stays null or false.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractHighlightItem;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IAbstractScoreboard;
import com.tickaroo.apimodel.IAbstractState;
import com.tickaroo.apimodel.IRowPlayer;

/** Model class for "Tik::ApiModel::AbstractHighlightItem". */
public class AbstractHighlightItem extends AbstractRowItem implements IAbstractHighlightItem {

  public static final String TypeName = "Tik::ApiModel::AbstractHighlightItem";

  /**
   * Raw strings, not an enum; getAppearance returns this same array, so writes to it change this
   * item.
   */
  private String[] appearance;
  /**
   * Defaults to false until setIsOpponent1 is called.
   */
  private boolean isOpponent1;
  private IRowPlayer player;
  private IAbstractRef ref;
  private IAbstractScoreboard score;
  private IAbstractState state;

  public AbstractHighlightItem() {
    _type = TypeName;
  }

  @Override
  public String[] getAppearance() {
    return appearance;
  }

  @Override
  public boolean getIsOpponent1() {
    return isOpponent1;
  }

  @Override
  public IRowPlayer getPlayer() {
    return player;
  }

  @Override
  public IAbstractRef getRef() {
    return ref;
  }

  @Override
  public IAbstractScoreboard getScore() {
    return score;
  }

  @Override
  public IAbstractState getState() {
    return state;
  }

  public void setAppearance(String[] appearance) {
    this.appearance = appearance;
  }

  public void setIsOpponent1(boolean isOpponent1) {
    this.isOpponent1 = isOpponent1;
  }

  public void setPlayer(IRowPlayer player) {
    this.player = player;
  }

  public void setRef(IAbstractRef ref) {
    this.ref = ref;
  }

  public void setScore(IAbstractScoreboard score) {
    this.score = score;
  }

  public void setState(IAbstractState state) {
    this.state = state;
  }
}
