/*
 * Adds nothing to Event except its type name, which the constructor assigns to _type in place of
 * Event's.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.ITickerLoadError;

/** Model class for "Tik::ApiModel::Analytics::TickerLoadError". */
public class TickerLoadError extends Event implements ITickerLoadError {

  public static final String TypeName = "Tik::ApiModel::Analytics::TickerLoadError";

  public TickerLoadError() {
    _type = TypeName;
  }
}
