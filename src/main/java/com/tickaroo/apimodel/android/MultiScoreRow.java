package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractScoreboard;
import com.tickaroo.apimodel.IMultiScoreRow;

/** Model class for "Tik::ApiModel::MultiScoreRow". */
public class MultiScoreRow extends AbstractRow implements IMultiScoreRow {

  public static final String TypeName = "Tik::ApiModel::MultiScoreRow";

  private String[] appearance;
  private IAbstractScoreboard score;

  public MultiScoreRow() {
    _type = TypeName;
  }

  @Override
  public String[] getAppearance() {
    return appearance;
  }

  @Override
  public IAbstractScoreboard getScore() {
    return score;
  }

  public void setAppearance(String[] appearance) {
    this.appearance = appearance;
  }

  public void setScore(IAbstractScoreboard score) {
    this.score = score;
  }
}
