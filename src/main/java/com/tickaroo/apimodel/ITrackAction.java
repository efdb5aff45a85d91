/*
 * Action that carries one event from the analytics package.
 */
package com.tickaroo.apimodel;

import com.tickaroo.apimodel.analytics.IEvent;

/** API model type Tik::ApiModel::TrackAction. */
public interface ITrackAction extends IAbstractAction {
  IEvent getEvent();
}
