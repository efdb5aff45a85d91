package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ShortenedItemRow. */
public interface IShortenedItemRow extends IAbstractRow {
}
