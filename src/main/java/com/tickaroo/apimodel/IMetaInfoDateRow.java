package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MetaInfoDateRow. */
public interface IMetaInfoDateRow extends IMetaInfoTimeRow {
}
