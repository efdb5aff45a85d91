/*
 * Carries only inherited Event data; its constructor runs after those of Event and
 * AbstractVideoEvent and leaves TypeName in _type.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.IVideoProgressEvent;

/** Model class for "Tik::ApiModel::Analytics::VideoProgressEvent". */
public class VideoProgressEvent extends AbstractVideoEvent implements IVideoProgressEvent {

  public static final String TypeName = "Tik::ApiModel::Analytics::VideoProgressEvent";

  public VideoProgressEvent() {
    _type = TypeName;
  }
}
