/*
 * Row that holds an array of row media items.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ShortenedMediaRow. */
public interface IShortenedMediaRow extends IAbstractRow {
  IRowMediaItem[] getItems();
}
