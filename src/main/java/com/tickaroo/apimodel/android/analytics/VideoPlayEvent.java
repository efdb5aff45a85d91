/*
 * Extends AbstractVideoEvent without fields; _type is set by Event, then by AbstractVideoEvent,
 * and finally to TypeName here.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.IVideoPlayEvent;

/** Model class for "Tik::ApiModel::Analytics::VideoPlayEvent". */
public class VideoPlayEvent extends AbstractVideoEvent implements IVideoPlayEvent {

  public static final String TypeName = "Tik::ApiModel::Analytics::VideoPlayEvent";

  public VideoPlayEvent() {
    _type = TypeName;
  }
}
