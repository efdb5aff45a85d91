package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Score. */
public interface IScore extends IApiObject {
  boolean getActive();

  String getScore1();

  String getScore2();

  String getTitle();
}
