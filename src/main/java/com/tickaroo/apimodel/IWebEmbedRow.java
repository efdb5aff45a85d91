package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::WebEmbedRow. */
public interface IWebEmbedRow extends IAbstractRow {
  IRowWebEmbedItem getItem();
}
