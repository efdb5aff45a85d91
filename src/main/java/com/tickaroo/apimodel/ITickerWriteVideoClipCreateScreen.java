/*
 * Screen that holds one simple event row, read through getEvent and replaced through setEvent.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TickerWriteVideoClipCreateScreen. */
public interface ITickerWriteVideoClipCreateScreen extends IScreen {
  ISimpleEventRow getEvent();

  void setEvent(ISimpleEventRow event);
}
