/*
 * Inherits every field from Event and marks itself only by writing TypeName into _type during
 * construction.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.IRetentionEvent;

/** Model class for "Tik::ApiModel::Analytics::RetentionEvent". */
public class RetentionEvent extends Event implements IRetentionEvent {

  public static final String TypeName = "Tik::ApiModel::Analytics::RetentionEvent";

  public RetentionEvent() {
    _type = TypeName;
  }
}
