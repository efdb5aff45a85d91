/*
 * State with a today flag and an int timestamp, unlike ITimeRow, which keeps its timestamp as a
 * long.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TimeState. */
public interface ITimeState extends IAbstractState {
  boolean getToday();

  int getTs();
}
