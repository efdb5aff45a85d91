package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LoadPrevRow. */
public interface ILoadPrevRow extends IAbstractRow {
}
