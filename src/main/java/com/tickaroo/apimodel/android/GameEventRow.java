/*
 * An event row for a game, holding an icon, two appearance string arrays, a side flag, two players
 * and a state. Every field is stored and returned exactly as set. The constructor tags the row
 * with TypeName in the inherited _type, leaving objects and arrays null and the flag false.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractState;
import com.tickaroo.apimodel.IGameEventRow;
import com.tickaroo.apimodel.IRowPlayer;

/** Model class for "Tik::ApiModel::GameEventRow". */
public class GameEventRow extends AbstractEventRow implements IGameEventRow {

  public static final String TypeName = "Tik::ApiModel::GameEventRow";

  private String icon;
  /**
   * The two appearance arrays are kept by reference, so callers share them with this row. They are
   * separate from each other, and one can be set without the other.
   */
  private String[] iconAppearance;
  /**
   * A primitive boolean that reads false until setIsOpponent1(true) is called. An unset row and a
   * row explicitly set to false cannot be told apart.
   */
  private boolean isOpponent1;
  private String[] lineAppearance;
  /**
   * The two players are set independently, and either may be null while the other is present.
   */
  private IRowPlayer player1;
  private IRowPlayer player2;
  private IAbstractState state;

  public GameEventRow() {
    _type = TypeName;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public String[] getIconAppearance() {
    return iconAppearance;
  }

  @Override
  public boolean getIsOpponent1() {
    return isOpponent1;
  }

  @Override
  public String[] getLineAppearance() {
    return lineAppearance;
  }

  @Override
  public IRowPlayer getPlayer1() {
    return player1;
  }

  @Override
  public IRowPlayer getPlayer2() {
    return player2;
  }

  @Override
  public IAbstractState getState() {
    return state;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setIconAppearance(String[] iconAppearance) {
    this.iconAppearance = iconAppearance;
  }

  public void setIsOpponent1(boolean isOpponent1) {
    this.isOpponent1 = isOpponent1;
  }

  public void setLineAppearance(String[] lineAppearance) {
    this.lineAppearance = lineAppearance;
  }

  public void setPlayer1(IRowPlayer player1) {
    this.player1 = player1;
  }

  public void setPlayer2(IRowPlayer player2) {
    this.player2 = player2;
  }

  public void setState(IAbstractState state) {
    this.state = state;
  }
}
