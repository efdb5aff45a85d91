package com.tickaroo.apimodel.analytics;

/** API model type Tik::ApiModel::Analytics::VideoProgressEvent. */
public interface IVideoProgressEvent extends IAbstractVideoEvent {
}
