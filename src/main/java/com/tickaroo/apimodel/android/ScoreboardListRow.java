/*
 * Wraps one IAbstractScoreboardList as a row; the constructor writes TypeName into the inherited
 * _type, and getList returns whatever setList last stored, which is null at first.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractScoreboardList;
import com.tickaroo.apimodel.IScoreboardListRow;

/** Model class for "Tik::ApiModel::ScoreboardListRow". */
public class ScoreboardListRow extends AbstractRow implements IScoreboardListRow {

  public static final String TypeName = "Tik::ApiModel::ScoreboardListRow";

  private IAbstractScoreboardList list;

  public ScoreboardListRow() {
    _type = TypeName;
  }

  @Override
  public IAbstractScoreboardList getList() {
    return list;
  }

  public void setList(IAbstractScoreboardList list) {
    this.list = list;
  }
}
