/*
 * A row holding two scoreboards, one per side, kept as the references passed in. The constructor
 * tags the row with TypeName in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IDualScoreRow;
import com.tickaroo.apimodel.ISimpleScoreboard;

/** Model class for "Tik::ApiModel::DualScoreRow". */
public class DualScoreRow extends AbstractRow implements IDualScoreRow {

  public static final String TypeName = "Tik::ApiModel::DualScoreRow";

  /**
   * Score1 and score2 have separate setters and no link between them. Each stays null until its
   * own setter runs.
   */
  private ISimpleScoreboard score1;
  private ISimpleScoreboard score2;

  public DualScoreRow() {
    _type = TypeName;
  }

  @Override
  public ISimpleScoreboard getScore1() {
    return score1;
  }

  @Override
  public ISimpleScoreboard getScore2() {
    return score2;
  }

  public void setScore1(ISimpleScoreboard score1) {
    this.score1 = score1;
  }

  public void setScore2(ISimpleScoreboard score2) {
    this.score2 = score2;
  }
}
