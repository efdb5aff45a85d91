/*
 * Video event adding no state beyond Event's; construction ends by setting _type to TypeName,
 * overriding the names set by both ancestors.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.IVideoLoadEvent;

/** Model class for "Tik::ApiModel::Analytics::VideoLoadEvent". */
public class VideoLoadEvent extends AbstractVideoEvent implements IVideoLoadEvent {

  public static final String TypeName = "Tik::ApiModel::Analytics::VideoLoadEvent";

  public VideoLoadEvent() {
    _type = TypeName;
  }
}
