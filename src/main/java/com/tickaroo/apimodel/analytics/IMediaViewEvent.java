package com.tickaroo.apimodel.analytics;

/** API model type Tik::ApiModel::Analytics::MediaViewEvent. */
public interface IMediaViewEvent extends IEvent {
}
