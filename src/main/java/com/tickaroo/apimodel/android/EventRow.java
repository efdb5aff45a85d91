/*
 * An event row holding thirteen independent fields: strings, a menu, a reporter, a state, a ticker
 * and five arrays. Each field is exposed through IEventRow getters that return exactly what was
 * stored. The constructor only sets the inherited _type to TypeName, so every field starts null.
 * Of the setters, only setMenu is declared by the interface. The other fields can be filled only
 * through this concrete class.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractState;
import com.tickaroo.apimodel.IEventRow;
import com.tickaroo.apimodel.IMenu;
import com.tickaroo.apimodel.IOwner;
import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.apimodel.IRowTicker;
import com.tickaroo.apimodel.IRowWebEmbedItem;
import com.tickaroo.apimodel.ITag;
import com.tickaroo.apimodel.text.IAbstractAttribute;

/** Model class for "Tik::ApiModel::EventRow". */
public class EventRow extends AbstractEventRow implements IEventRow {

  public static final String TypeName = "Tik::ApiModel::EventRow";

  /**
   * The five array fields hold the caller's arrays themselves. Changes to their elements after a
   * setter call are visible through the matching getter, and callers receive the same array, not a
   * copy.
   */
  private String[] appearance;
  /**
   * Typed with the text package's attribute interface, not the row types. Elements are stored as
   * given, with no check for null entries.
   */
  private IAbstractAttribute[] attrs;
  private String headline;
  private String icon;
  private IRowMediaItem[] media;
  private IMenu menu;
  private String metaText;
  private IOwner reporter;
  private IAbstractState state;
  private ITag[] tags;
  private IRowTicker ticker;
  private String title;
  private IRowWebEmbedItem[] webEmbeds;

  /**
   * No array is allocated here, so getAppearance, getAttrs, getMedia, getTags and getWebEmbeds
   * return null, not an empty array, until set.
   */
  public EventRow() {
    _type = TypeName;
  }

  @Override
  public String[] getAppearance() {
    return appearance;
  }

  @Override
  public IAbstractAttribute[] getAttrs() {
    return attrs;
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
  public IRowMediaItem[] getMedia() {
    return media;
  }

  @Override
  public IMenu getMenu() {
    return menu;
  }

  @Override
  public String getMetaText() {
    return metaText;
  }

  @Override
  public IOwner getReporter() {
    return reporter;
  }

  @Override
  public IAbstractState getState() {
    return state;
  }

  @Override
  public ITag[] getTags() {
    return tags;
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
  public IRowWebEmbedItem[] getWebEmbeds() {
    return webEmbeds;
  }

  public void setAppearance(String[] appearance) {
    this.appearance = appearance;
  }

  public void setAttrs(IAbstractAttribute[] attrs) {
    this.attrs = attrs;
  }

  public void setHeadline(String headline) {
    this.headline = headline;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setMedia(IRowMediaItem[] media) {
    this.media = media;
  }

  @Override
  public void setMenu(IMenu menu) {
    this.menu = menu;
  }

  public void setMetaText(String metaText) {
    this.metaText = metaText;
  }

  public void setReporter(IOwner reporter) {
    this.reporter = reporter;
  }

  public void setState(IAbstractState state) {
    this.state = state;
  }

  public void setTags(ITag[] tags) {
    this.tags = tags;
  }

  public void setTicker(IRowTicker ticker) {
    this.ticker = ticker;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setWebEmbeds(IRowWebEmbedItem[] webEmbeds) {
    this.webEmbeds = webEmbeds;
  }
}
