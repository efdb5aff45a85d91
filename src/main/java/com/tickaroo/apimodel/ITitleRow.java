package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TitleRow. */
public interface ITitleRow extends IAbstractRow {
}
