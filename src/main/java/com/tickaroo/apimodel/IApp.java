package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::App. */
public interface IApp extends IApiObject {
}
