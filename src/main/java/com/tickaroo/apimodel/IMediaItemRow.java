/*
 * Row whose only added field is one media item.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MediaItemRow. */
public interface IMediaItemRow extends IAbstractRow {
  IRowMediaItem getMedia();
}
