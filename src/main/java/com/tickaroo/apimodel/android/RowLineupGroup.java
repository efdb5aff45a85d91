/*
 * Row item grouping an array of row players; the array is stored and returned by reference, so
 * callers share it.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IRowLineupGroup;
import com.tickaroo.apimodel.IRowPlayer;

/** Model class for "Tik::ApiModel::RowLineupGroup". */
public class RowLineupGroup extends AbstractRowItem implements IRowLineupGroup {

  public static final String TypeName = "Tik::ApiModel::RowLineupGroup";

  /**
   * Null until setPlayers is called; an empty array is kept as is.
   */
  private IRowPlayer[] players;

  public RowLineupGroup() {
    _type = TypeName;
  }

  @Override
  public IRowPlayer[] getPlayers() {
    return players;
  }

  public void setPlayers(IRowPlayer[] players) {
    this.players = players;
  }
}
