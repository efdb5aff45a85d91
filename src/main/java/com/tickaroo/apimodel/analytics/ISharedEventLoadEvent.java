package com.tickaroo.apimodel.analytics;

/** API model type Tik::ApiModel::Analytics::SharedEventLoadEvent. */
public interface ISharedEventLoadEvent extends IEvent {
}
