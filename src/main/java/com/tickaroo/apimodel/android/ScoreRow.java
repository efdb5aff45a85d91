/*
 * Wraps one IAbstractScoreboard as a row and sets the inherited _type to its type string; getScore
 * returns null until setScore is called.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractScoreboard;
import com.tickaroo.apimodel.IScoreRow;

/** Model class for "Tik::ApiModel::ScoreRow". */
public class ScoreRow extends AbstractRow implements IScoreRow {

  public static final String TypeName = "Tik::ApiModel::ScoreRow";

  private IAbstractScoreboard score;

  public ScoreRow() {
    _type = TypeName;
  }

  @Override
  public IAbstractScoreboard getScore() {
    return score;
  }

  public void setScore(IAbstractScoreboard score) {
    this.score = score;
  }
}
