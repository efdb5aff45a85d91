package com.tickaroo.apimodel.analytics;

/** API model type Tik::ApiModel::Analytics::VideoCompleteEvent. */
public interface IVideoCompleteEvent extends IAbstractVideoEvent {
}
