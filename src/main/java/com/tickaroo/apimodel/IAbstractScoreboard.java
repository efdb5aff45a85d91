package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractScoreboard. */
public interface IAbstractScoreboard extends IApiObject, IMenuable {
  String getGroup();

  IScore[] getMainScores();

  IOpponent getOpponent1();

  IOpponent getOpponent2();

  IOwner getOwner();

  String getScore1();

  String getScore2();

  IAbstractState getState();

  String getTitle();
}
