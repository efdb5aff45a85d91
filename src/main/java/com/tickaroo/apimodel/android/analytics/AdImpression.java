/*
 * Event subtype adding nothing to Event's fields; its constructor replaces the Event type name in
 * _type with TypeName.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.IAdImpression;

/** Model class for "Tik::ApiModel::Analytics::AdImpression". */
public class AdImpression extends Event implements IAdImpression {

  public static final String TypeName = "Tik::ApiModel::Analytics::AdImpression";

  public AdImpression() {
    _type = TypeName;
  }
}
