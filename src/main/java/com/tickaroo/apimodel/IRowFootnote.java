package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::RowFootnote. */
public interface IRowFootnote extends IAbstractRowItem {
}
