/*
 * A screen holding one event row; both getEvent and setEvent come from the interface, so the event
 * can be swapped through ITickerWriteVideoClipCreateScreen.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISimpleEventRow;
import com.tickaroo.apimodel.ITickerWriteVideoClipCreateScreen;

/** Model class for "Tik::ApiModel::TickerWriteVideoClipCreateScreen". */
public class TickerWriteVideoClipCreateScreen extends Screen implements ITickerWriteVideoClipCreateScreen {

  public static final String TypeName = "Tik::ApiModel::TickerWriteVideoClipCreateScreen";

  /**
   * Null until setEvent stores a row; the object is kept as passed, not copied.
   */
  private ISimpleEventRow event;

  public TickerWriteVideoClipCreateScreen() {
    _type = TypeName;
  }

  @Override
  public ISimpleEventRow getEvent() {
    return event;
  }

  @Override
  public void setEvent(ISimpleEventRow event) {
    this.event = event;
  }
}
