package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MultiScoreRow. */
public interface IMultiScoreRow extends IAbstractRow {
  String[] getAppearance();

  IMultiScoreboard getScore();
}
