package com.tickaroo.apimodel.analytics;

/** API model type Tik::ApiModel::Analytics::TickerLoadError. */
public interface ITickerLoadError extends IEvent {
}
