/*
 * Scoreboard between two opponents that can also carry a menu; group, main scores, opponents and
 * the two score strings are settable, while owner, state and title are read-only.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractScoreboard. */
public interface IAbstractScoreboard extends IApiObject, IMenuable {
  String getGroup();

  void setGroup(String group);

  IScore[] getMainScores();

  void setMainScores(IScore[] mainScores);

  IOpponent getOpponent1();

  void setOpponent1(IOpponent opponent1);

  IOpponent getOpponent2();

  void setOpponent2(IOpponent opponent2);

  IOwner getOwner();

  String getScore1();

  void setScore1(String score1);

  String getScore2();

  void setScore2(String score2);

  IAbstractState getState();

  String getTitle();
}
