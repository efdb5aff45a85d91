package com.tickaroo.apimodel.analytics;

/** API model type Tik::ApiModel::Analytics::VideoLoadEvent. */
public interface IVideoLoadEvent extends IAbstractVideoEvent {
}
