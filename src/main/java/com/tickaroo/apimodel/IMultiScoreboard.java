package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MultiScoreboard. */
public interface IMultiScoreboard extends IAbstractScoreboard {
  IAffiliation[] getAffiliations();

  IScore[] getGamestateScores();

  IAbstractRef getRef();

  long getStartsAt();
}
