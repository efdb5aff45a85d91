package com.tickaroo.apimodel.analytics;

/** API model type Tik::ApiModel::Analytics::RetentionEvent. */
public interface IRetentionEvent extends IEvent {
}
