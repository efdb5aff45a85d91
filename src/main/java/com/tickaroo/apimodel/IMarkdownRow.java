package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MarkdownRow. */
public interface IMarkdownRow extends IAbstractRow {
}
