/*
 * A row wrapping exactly one media item, which is stored by reference and returned unchanged, and
 * is null until setMedia. The constructor only sets the type tag.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMediaItemRow;
import com.tickaroo.apimodel.IRowMediaItem;

/** Model class for "Tik::ApiModel::MediaItemRow". */
public class MediaItemRow extends AbstractRow implements IMediaItemRow {

  public static final String TypeName = "Tik::ApiModel::MediaItemRow";

  private IRowMediaItem media;

  public MediaItemRow() {
    _type = TypeName;
  }

  @Override
  public IRowMediaItem getMedia() {
    return media;
  }

  public void setMedia(IRowMediaItem media) {
    this.media = media;
  }
}
