package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::RowComment. */
public interface IRowComment extends IAbstractRowItem {
}
