/*
 * Title plus two settable score strings; the readonly flag is only reported, nothing here enforces
 * it.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::EditableScore. */
public interface IEditableScore extends IApiObject {
  boolean getReadonly();

  String getScore1();

  void setScore1(String score1);

  String getScore2();

  void setScore2(String score2);

  String getTitle();
}
