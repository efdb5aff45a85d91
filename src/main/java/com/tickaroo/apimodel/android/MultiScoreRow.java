/*
 * A row holding appearance strings and one multi-scoreboard; MultiScoreboard is the class in this
 * package that implements the score field's type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMultiScoreRow;
import com.tickaroo.apimodel.IMultiScoreboard;

/** Model class for "Tik::ApiModel::MultiScoreRow". */
public class MultiScoreRow extends AbstractRow implements IMultiScoreRow {

  public static final String TypeName = "Tik::ApiModel::MultiScoreRow";

  /**
   * The appearance array is stored by reference and is null until set, with no check on its
   * contents.
   */
  private String[] appearance;
  private IMultiScoreboard score;

  public MultiScoreRow() {
    _type = TypeName;
  }

  @Override
  public String[] getAppearance() {
    return appearance;
  }

  @Override
  public IMultiScoreboard getScore() {
    return score;
  }

  public void setAppearance(String[] appearance) {
    this.appearance = appearance;
  }

  public void setScore(IMultiScoreboard score) {
    this.score = score;
  }
}
