package com.tickaroo.apimodel.analytics;

/** API model type Tik::ApiModel::Analytics::AbstractVideoEvent. */
public interface IAbstractVideoEvent extends IEvent {
}
