/*
 * Scoreboard with affiliations, a ref, a long start time and two score arrays; only the extra and
 * gamestate scores can be replaced through setters.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MultiScoreboard. */
public interface IMultiScoreboard extends IAbstractScoreboard {
  IAffiliation[] getAffiliations();

  IScore[] getExtraScores();

  void setExtraScores(IScore[] extraScores);

  IScore[] getGamestateScores();

  void setGamestateScores(IScore[] gamestateScores);

  IAbstractRef getRef();

  long getStartsAt();
}
