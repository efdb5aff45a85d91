package com.tickaroo.apimodel.analytics;

/** API model type Tik::ApiModel::Analytics::EmbedJSError. */
public interface IEmbedJSError extends IEvent {
}
