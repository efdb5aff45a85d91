/*
 * An event row holding a headline, an icon name, one media item, a state and a title, on top of
 * whatever its event-row base adds.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractState;
import com.tickaroo.apimodel.IMediaEventRow;
import com.tickaroo.apimodel.IRowMediaItem;

/** Model class for "Tik::ApiModel::MediaEventRow". */
public class MediaEventRow extends AbstractEventRow implements IMediaEventRow {

  public static final String TypeName = "Tik::ApiModel::MediaEventRow";

  private String headline;
  private String icon;
  /**
   * Holds a single media item, unlike MediaRow, which keeps an array of them.
   */
  private IRowMediaItem media;
  /**
   * Typed by the state interface, so any state implementation can be stored; the row never reads
   * it itself.
   */
  private IAbstractState state;
  private String title;

  public MediaEventRow() {
    _type = TypeName;
  }

  @Override
  public String getHeadline() {
    return headline;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public IRowMediaItem getMedia() {
    return media;
  }

  @Override
  public IAbstractState getState() {
    return state;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setHeadline(String headline) {
    this.headline = headline;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setMedia(IRowMediaItem media) {
    this.media = media;
  }

  public void setState(IAbstractState state) {
    this.state = state;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
