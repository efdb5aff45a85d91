/*
 * AbstractVideoEvent subtype with no fields; its constructor runs last, so _type ends as TypeName.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.IVideoErrorEvent;

/** Model class for "Tik::ApiModel::Analytics::VideoErrorEvent". */
public class VideoErrorEvent extends AbstractVideoEvent implements IVideoErrorEvent {

  public static final String TypeName = "Tik::ApiModel::Analytics::VideoErrorEvent";

  public VideoErrorEvent() {
    _type = TypeName;
  }
}
