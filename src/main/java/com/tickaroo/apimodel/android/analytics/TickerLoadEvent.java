/*
 * Event that also records a LoadReason, read and written through overrides of ITickerLoadEvent;
 * the constructor sets _type to TypeName.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.ITickerLoadEvent;
import com.tickaroo.apimodel.analytics.LoadReason;

/** Model class for "Tik::ApiModel::Analytics::TickerLoadEvent". */
public class TickerLoadEvent extends Event implements ITickerLoadEvent {

  public static final String TypeName = "Tik::ApiModel::Analytics::TickerLoadEvent";

  /**
   * Null until setLoadreason is called; the getter returns it unchanged.
   */
  private LoadReason loadreason;

  public TickerLoadEvent() {
    _type = TypeName;
  }

  @Override
  public LoadReason getLoadreason() {
    return loadreason;
  }

  @Override
  public void setLoadreason(LoadReason loadreason) {
    this.loadreason = loadreason;
  }
}
