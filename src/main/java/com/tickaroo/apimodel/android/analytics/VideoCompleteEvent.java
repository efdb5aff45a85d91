/*
 * Sits two levels below Event through AbstractVideoEvent; three constructors run in order, and
 * this one's TypeName is what _type finally holds.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.IVideoCompleteEvent;

/** Model class for "Tik::ApiModel::Analytics::VideoCompleteEvent". */
public class VideoCompleteEvent extends AbstractVideoEvent implements IVideoCompleteEvent {

  public static final String TypeName = "Tik::ApiModel::Analytics::VideoCompleteEvent";

  public VideoCompleteEvent() {
    _type = TypeName;
  }
}
