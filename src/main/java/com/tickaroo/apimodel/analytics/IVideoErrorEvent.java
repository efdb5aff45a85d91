package com.tickaroo.apimodel.analytics;

/** API model type Tik::ApiModel::Analytics::VideoErrorEvent. */
public interface IVideoErrorEvent extends IAbstractVideoEvent {
}
