/*
 * Holds a list of scoreboards with the two opponents and title arrays for main, extra, game-state
 * and play-by-play scores; all but the play-by-play titles have setters.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractScoreboardList. */
public interface IAbstractScoreboardList extends IApiObject {
  String[] getExtraScoresTitles();

  void setExtraScoresTitles(String[] extraScoresTitles);

  String[] getGamestateScoresTitles();

  void setGamestateScoresTitles(String[] gamestateScoresTitles);

  String[] getMainScoresTitles();

  void setMainScoresTitles(String[] mainScoresTitles);

  IOpponent getOpponent1();

  void setOpponent1(IOpponent opponent1);

  IOpponent getOpponent2();

  void setOpponent2(IOpponent opponent2);

  String getOpponentsTitles();

  void setOpponentsTitles(String opponentsTitles);

  String[] getPlayByPlayScoresTitles();

  /**
   * Each element is a full scoreboard that carries its own opponent pair as well.
   */
  IAbstractScoreboard[] getScores();

  void setScores(IAbstractScoreboard[] scores);
}
