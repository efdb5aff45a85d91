/*
 * A row describing one slideshow, with credit, title and url strings, a playable flag, and links
 * to an event row, a ticker, a sync state and a trackable action. The constructor writes its type
 * string into the inherited _type, and every getter returns what the matching setter stored.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IEventRow;
import com.tickaroo.apimodel.IRowTicker;
import com.tickaroo.apimodel.ISlideshowRow;
import com.tickaroo.apimodel.ISyncState;

/** Model class for "Tik::ApiModel::SlideshowRow". */
public class SlideshowRow extends AbstractRow implements ISlideshowRow {

  public static final String TypeName = "Tik::ApiModel::SlideshowRow";

  private String credit;
  private IEventRow event;
  /**
   * Defaults to false; setIsPlayable is the only setter declared by a supertype, so it alone can
   * be called through an interface reference.
   */
  private boolean isPlayable;
  private ISyncState sync;
  private IRowTicker ticker;
  private String title;
  /**
   * Typed as IAbstractAction, so any action implementation fits here; null until setTrackable
   * runs.
   */
  private IAbstractAction trackable;
  private String url;

  public SlideshowRow() {
    _type = TypeName;
  }

  @Override
  public String getCredit() {
    return credit;
  }

  @Override
  public IEventRow getEvent() {
    return event;
  }

  @Override
  public boolean getIsPlayable() {
    return isPlayable;
  }

  @Override
  public ISyncState getSync() {
    return sync;
  }

  @Override
  public IRowTicker getTicker() {
    return ticker;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public IAbstractAction getTrackable() {
    return trackable;
  }

  @Override
  public String getUrl() {
    return url;
  }

  public void setCredit(String credit) {
    this.credit = credit;
  }

  public void setEvent(IEventRow event) {
    this.event = event;
  }

  @Override
  public void setIsPlayable(boolean isPlayable) {
    this.isPlayable = isPlayable;
  }

  public void setSync(ISyncState sync) {
    this.sync = sync;
  }

  public void setTicker(IRowTicker ticker) {
    this.ticker = ticker;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTrackable(IAbstractAction trackable) {
    this.trackable = trackable;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
