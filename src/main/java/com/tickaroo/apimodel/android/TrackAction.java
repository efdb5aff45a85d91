/*
 * An action carrying one analytics event, stored through setEvent after the constructor sets
 * _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITrackAction;
import com.tickaroo.apimodel.analytics.IEvent;

/** Model class for "Tik::ApiModel::TrackAction". */
public class TrackAction extends AbstractAction implements ITrackAction {

  public static final String TypeName = "Tik::ApiModel::TrackAction";

  /**
   * Null until setEvent runs; the getter returns the same object, not a copy.
   */
  private IEvent event;

  public TrackAction() {
    _type = TypeName;
  }

  @Override
  public IEvent getEvent() {
    return event;
  }

  public void setEvent(IEvent event) {
    this.event = event;
  }
}
