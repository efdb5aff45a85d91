package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MicroLiveTablesRef. */
public interface IMicroLiveTablesRef extends IAbstractRef {
}
