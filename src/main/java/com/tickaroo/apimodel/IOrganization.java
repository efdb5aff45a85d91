package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Organization. */
public interface IOrganization extends IApiObject {
}
