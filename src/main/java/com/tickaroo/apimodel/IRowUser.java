package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::RowUser. */
public interface IRowUser extends IAbstractRowItem {
}
