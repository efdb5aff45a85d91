package com.tickaroo.apimodel.analytics;

import com.tickaroo.apimodel.IApiObject;

/** API model type Tik::ApiModel::Analytics::EventBatch. */
public interface IEventBatch extends IApiObject {
}
