package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::DefaultProfileHeader. */
public interface IDefaultProfileHeader extends IApiObject {
}
