/*
 * Scoreboard list model: title arrays for several score groups, the two opponents, a single
 * opponents title string and the scoreboards themselves. ApiObject reads and writes each field
 * under its snake_case key.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractScoreboard;
import com.tickaroo.apimodel.IAbstractScoreboardList;
import com.tickaroo.apimodel.IOpponent;

/** Model class for "Tik::ApiModel::AbstractScoreboardList". */
public class AbstractScoreboardList extends ApiObject implements IAbstractScoreboardList {

  public static final String TypeName = "Tik::ApiModel::AbstractScoreboardList";

  /**
   * Written as "extra_scores_titles". A parsed array drops null elements, and numbers or booleans
   * become their text form through element().
   */
  private String[] extraScoresTitles;
  private String[] gamestateScoresTitles;
  private String[] mainScoresTitles;
  private IOpponent opponent1;
  private IOpponent opponent2;
  /**
   * Unlike the other titles, this is a single string, keyed "opponents_titles".
   */
  private String opponentsTitles;
  /**
   * jsonKey turns this name into "play_by_play_scores_titles", inserting an underscore before each
   * capital.
   */
  private String[] playByPlayScoresTitles;
  /**
   * An element survives parsing only if it is an IAbstractScoreboard instance; equals compares the
   * arrays element by element through Objects.deepEquals.
   */
  private IAbstractScoreboard[] scores;

  public AbstractScoreboardList() {
    _type = TypeName;
  }

  @Override
  public String[] getExtraScoresTitles() {
    return extraScoresTitles;
  }

  @Override
  public String[] getGamestateScoresTitles() {
    return gamestateScoresTitles;
  }

  @Override
  public String[] getMainScoresTitles() {
    return mainScoresTitles;
  }

  @Override
  public IOpponent getOpponent1() {
    return opponent1;
  }

  @Override
  public IOpponent getOpponent2() {
    return opponent2;
  }

  @Override
  public String getOpponentsTitles() {
    return opponentsTitles;
  }

  @Override
  public String[] getPlayByPlayScoresTitles() {
    return playByPlayScoresTitles;
  }

  @Override
  public IAbstractScoreboard[] getScores() {
    return scores;
  }

  @Override
  public void setExtraScoresTitles(String[] extraScoresTitles) {
    this.extraScoresTitles = extraScoresTitles;
  }

  @Override
  public void setGamestateScoresTitles(String[] gamestateScoresTitles) {
    this.gamestateScoresTitles = gamestateScoresTitles;
  }

  @Override
  public void setMainScoresTitles(String[] mainScoresTitles) {
    this.mainScoresTitles = mainScoresTitles;
  }

  @Override
  public void setOpponent1(IOpponent opponent1) {
    this.opponent1 = opponent1;
  }

  @Override
  public void setOpponent2(IOpponent opponent2) {
    this.opponent2 = opponent2;
  }

  @Override
  public void setOpponentsTitles(String opponentsTitles) {
    this.opponentsTitles = opponentsTitles;
  }

  public void setPlayByPlayScoresTitles(String[] playByPlayScoresTitles) {
    this.playByPlayScoresTitles = playByPlayScoresTitles;
  }

  @Override
  public void setScores(IAbstractScoreboard[] scores) {
    this.scores = scores;
  }
}
