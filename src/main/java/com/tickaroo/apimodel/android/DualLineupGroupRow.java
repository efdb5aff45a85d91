/*
 * A row pairing two lineup groups, one per opponent, each stored as the reference passed to its
 * setter. The constructor tags the row with TypeName in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IDualLineupGroupRow;
import com.tickaroo.apimodel.IRowLineupGroup;

/** Model class for "Tik::ApiModel::DualLineupGroupRow". */
public class DualLineupGroupRow extends AbstractRow implements IDualLineupGroupRow {

  public static final String TypeName = "Tik::ApiModel::DualLineupGroupRow";

  /**
   * The two groups are independent fields with independent setters. Either can be null while the
   * other is set, and the getters return the same objects given, so changes to a group show
   * through this row.
   */
  private IRowLineupGroup opponent1Group;
  private IRowLineupGroup opponent2Group;

  public DualLineupGroupRow() {
    _type = TypeName;
  }

  @Override
  public IRowLineupGroup getOpponent1Group() {
    return opponent1Group;
  }

  @Override
  public IRowLineupGroup getOpponent2Group() {
    return opponent2Group;
  }

  public void setOpponent1Group(IRowLineupGroup opponent1Group) {
    this.opponent1Group = opponent1Group;
  }

  public void setOpponent2Group(IRowLineupGroup opponent2Group) {
    this.opponent2Group = opponent2Group;
  }
}
