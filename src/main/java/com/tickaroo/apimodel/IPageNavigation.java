package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::PageNavigation. */
public interface IPageNavigation extends IAbstractNavigation {
}
