package com.tickaroo.apimodel.analytics;

/** API model type Tik::ApiModel::Analytics::VideoPlayEvent. */
public interface IVideoPlayEvent extends IAbstractVideoEvent {
}
