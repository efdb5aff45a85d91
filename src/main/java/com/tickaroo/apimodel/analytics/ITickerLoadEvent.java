/*
 * Ticker-load event adding a LoadReason that callers can both read and set.
 */
package com.tickaroo.apimodel.analytics;

/** API model type Tik::ApiModel::Analytics::TickerLoadEvent. */
public interface ITickerLoadEvent extends IEvent {
  LoadReason getLoadreason();

  void setLoadreason(LoadReason loadreason);
}
