package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ProfileHeaderAttributeMetaInfo. */
public interface IProfileHeaderAttributeMetaInfo extends IApiObject {
}
