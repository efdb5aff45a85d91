package com.tickaroo.apimodel.analytics;

/** API model type Tik::ApiModel::Analytics::ConferenceLoadEvent. */
public interface IConferenceLoadEvent extends IEvent {
}
