/*
 * Extends ApiObject directly rather than Event, so it has none of the event fields; it only sets
 * _type to TypeName.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.IEventBatch;
import com.tickaroo.apimodel.android.ApiObject;

/** Model class for "Tik::ApiModel::Analytics::EventBatch". */
public class EventBatch extends ApiObject implements IEventBatch {

  public static final String TypeName = "Tik::ApiModel::Analytics::EventBatch";

  public EventBatch() {
    _type = TypeName;
  }
}
