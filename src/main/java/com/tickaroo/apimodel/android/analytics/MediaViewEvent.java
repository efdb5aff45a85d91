/*
 * Event subtype with no added state; the constructor swaps the inherited Event type name in _type
 * for TypeName.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.IMediaViewEvent;

/** Model class for "Tik::ApiModel::Analytics::MediaViewEvent". */
public class MediaViewEvent extends Event implements IMediaViewEvent {

  public static final String TypeName = "Tik::ApiModel::Analytics::MediaViewEvent";

  public MediaViewEvent() {
    _type = TypeName;
  }
}
