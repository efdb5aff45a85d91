package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractPostData. */
public interface IAbstractPostData extends IApiObject {
}
