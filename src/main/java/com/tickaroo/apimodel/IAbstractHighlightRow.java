package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractHighlightRow. */
public interface IAbstractHighlightRow extends IAbstractRow {
}
