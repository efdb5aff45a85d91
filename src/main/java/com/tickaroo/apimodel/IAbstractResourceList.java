package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractResourceList. */
public interface IAbstractResourceList extends IApiObject {
}
