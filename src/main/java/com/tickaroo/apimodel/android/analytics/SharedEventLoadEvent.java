/*
 * Event subclass with no fields of its own; after Event's constructor runs, this constructor sets
 * _type to TypeName.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.ISharedEventLoadEvent;

/** Model class for "Tik::ApiModel::Analytics::SharedEventLoadEvent". */
public class SharedEventLoadEvent extends Event implements ISharedEventLoadEvent {

  public static final String TypeName = "Tik::ApiModel::Analytics::SharedEventLoadEvent";

  public SharedEventLoadEvent() {
    _type = TypeName;
  }
}
