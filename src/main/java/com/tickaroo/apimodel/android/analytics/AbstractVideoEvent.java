/*
 * Concrete, instantiable Event subclass with no fields; the video event classes extend it, and
 * each overwrites the _type set here.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.IAbstractVideoEvent;

/** Model class for "Tik::ApiModel::Analytics::AbstractVideoEvent". */
public class AbstractVideoEvent extends Event implements IAbstractVideoEvent {

  public static final String TypeName = "Tik::ApiModel::Analytics::AbstractVideoEvent";

  public AbstractVideoEvent() {
    _type = TypeName;
  }
}
