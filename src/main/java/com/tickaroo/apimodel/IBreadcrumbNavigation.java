package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::BreadcrumbNavigation. */
public interface IBreadcrumbNavigation extends IAbstractNavigation {
}
