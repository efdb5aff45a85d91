package com.tickaroo.apimodel.analytics;

/** API model type Tik::ApiModel::Analytics::EmbedJSLiveblog. */
public interface IEmbedJSLiveblog extends IEvent {
}
