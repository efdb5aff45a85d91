package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractResource. */
public interface IAbstractResource extends IApiObject {
}
