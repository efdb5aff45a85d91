package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::RowIconItem. */
public interface IRowIconItem extends IAbstractRowItem {
}
