package com.tickaroo.apimodel.analytics;

/** API model type Tik::ApiModel::Analytics::AdImpression. */
public interface IAdImpression extends IEvent {
}
