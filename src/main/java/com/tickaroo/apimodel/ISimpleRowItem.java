package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SimpleRowItem. */
public interface ISimpleRowItem extends IAbstractRowItem {
}
