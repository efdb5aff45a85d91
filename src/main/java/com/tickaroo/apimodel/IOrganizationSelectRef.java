package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::OrganizationSelectRef. */
public interface IOrganizationSelectRef extends IAbstractRef {
}
