/*
 * Bundles lineup groups, a menu and an opponent for one row, each null until its setter runs.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ILineupRow;
import com.tickaroo.apimodel.IMenu;
import com.tickaroo.apimodel.IOpponent;
import com.tickaroo.apimodel.IRowLineupGroup;

/** Model class for "Tik::ApiModel::LineupRow". */
public class LineupRow extends AbstractRow implements ILineupRow {

  public static final String TypeName = "Tik::ApiModel::LineupRow";

  /**
   * The array is stored and returned by reference, so changes a caller makes to its elements are
   * visible through getGroups.
   */
  private IRowLineupGroup[] groups;
  private IMenu menu;
  private IOpponent opponent;

  public LineupRow() {
    _type = TypeName;
  }

  @Override
  public IRowLineupGroup[] getGroups() {
    return groups;
  }

  @Override
  public IMenu getMenu() {
    return menu;
  }

  @Override
  public IOpponent getOpponent() {
    return opponent;
  }

  public void setGroups(IRowLineupGroup[] groups) {
    this.groups = groups;
  }

  /**
   * Unlike the other setters, setMenu is declared by the interface, so the menu can be replaced
   * through an ILineupRow reference.
   */
  @Override
  public void setMenu(IMenu menu) {
    this.menu = menu;
  }

  public void setOpponent(IOpponent opponent) {
    this.opponent = opponent;
  }
}
