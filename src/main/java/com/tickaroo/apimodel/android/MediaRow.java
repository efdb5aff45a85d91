/*
 * A row of several media items with a row type and a moreCount. The three fields are independent,
 * and nothing here ties moreCount to the length of items.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMediaRow;
import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.apimodel.MediaRowType;

/** Model class for "Tik::ApiModel::MediaRow". */
public class MediaRow extends AbstractRow implements IMediaRow {

  public static final String TypeName = "Tik::ApiModel::MediaRow";

  private IRowMediaItem[] items;
  private MediaRowType mediaRowType;
  /**
   * An int that defaults to 0 and is stored without bounds checks, so negative values pass
   * through.
   */
  private int moreCount;

  public MediaRow() {
    _type = TypeName;
  }

  @Override
  public IRowMediaItem[] getItems() {
    return items;
  }

  @Override
  public MediaRowType getMediaRowType() {
    return mediaRowType;
  }

  @Override
  public int getMoreCount() {
    return moreCount;
  }

  public void setItems(IRowMediaItem[] items) {
    this.items = items;
  }

  public void setMediaRowType(MediaRowType mediaRowType) {
    this.mediaRowType = mediaRowType;
  }

  public void setMoreCount(int moreCount) {
    this.moreCount = moreCount;
  }
}
