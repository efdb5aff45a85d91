/*
 * Row with media items, a MediaRowType and an int more count.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MediaRow. */
public interface IMediaRow extends IAbstractRow {
  IRowMediaItem[] getItems();

  MediaRowType getMediaRowType();

  int getMoreCount();
}
