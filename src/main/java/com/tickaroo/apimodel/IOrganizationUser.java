package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::OrganizationUser. */
public interface IOrganizationUser extends IApiObject {
}
