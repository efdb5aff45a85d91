/*
 * Holds a news event row's title, text, text attributes, menu and media: one main media item plus
 * arrays of media items and web embed items. Every getter returns the stored reference as is, and
 * every setter stores its argument without copying or validating it. Nothing ties mainMediaItem to
 * the mediaItems array, so the main item may or may not also appear in it.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMenu;
import com.tickaroo.apimodel.INewsEventRow;
import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.apimodel.IRowWebEmbedItem;
import com.tickaroo.apimodel.text.IAbstractAttribute;

/** Model class for "Tik::ApiModel::NewsEventRow". */
public class NewsEventRow extends AbstractEventRow implements INewsEventRow {

  public static final String TypeName = "Tik::ApiModel::NewsEventRow";

  /**
   * This array and the others below are shared with callers, so changing an element of a passed-in
   * or returned array changes this row's contents.
   */
  private IAbstractAttribute[] attrs;
  private IRowMediaItem mainMediaItem;
  private IRowMediaItem[] mediaItems;
  private IMenu menu;
  private String text;
  private String title;
  private IRowWebEmbedItem[] webEmbedItems;

  public NewsEventRow() {
    _type = TypeName;
  }

  @Override
  public IAbstractAttribute[] getAttrs() {
    return attrs;
  }

  @Override
  public IRowMediaItem getMainMediaItem() {
    return mainMediaItem;
  }

  @Override
  public IRowMediaItem[] getMediaItems() {
    return mediaItems;
  }

  @Override
  public IMenu getMenu() {
    return menu;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public IRowWebEmbedItem[] getWebEmbedItems() {
    return webEmbedItems;
  }

  public void setAttrs(IAbstractAttribute[] attrs) {
    this.attrs = attrs;
  }

  public void setMainMediaItem(IRowMediaItem mainMediaItem) {
    this.mainMediaItem = mainMediaItem;
  }

  public void setMediaItems(IRowMediaItem[] mediaItems) {
    this.mediaItems = mediaItems;
  }

  @Override
  public void setMenu(IMenu menu) {
    this.menu = menu;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setWebEmbedItems(IRowWebEmbedItem[] webEmbedItems) {
    this.webEmbedItems = webEmbedItems;
  }
}
