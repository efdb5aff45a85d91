/*
 * Mutable score entry: a title, two score strings and an active flag, each with a getter and a
 * setter.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Score. */
public interface IScore extends IApiObject {
  boolean getActive();

  void setActive(boolean active);

  String getScore1();

  void setScore1(String score1);

  String getScore2();

  void setScore2(String score2);

  String getTitle();

  void setTitle(String title);
}
