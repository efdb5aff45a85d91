/*
 * Menu-capable, read-only event row combining text fields with arrays of text attributes, media,
 * tags and web embeds, plus its reporter, ticker and state.
 */
package com.tickaroo.apimodel;

import com.tickaroo.apimodel.text.IAbstractAttribute;

/** API model type Tik::ApiModel::EventRow. */
public interface IEventRow extends IAbstractEventRow, IMenuable {
  String[] getAppearance();

  IAbstractAttribute[] getAttrs();

  String getHeadline();

  String getIcon();

  IRowMediaItem[] getMedia();

  String getMetaText();

  IOwner getReporter();

  IAbstractState getState();

  ITag[] getTags();

  IRowTicker getTicker();

  String getTitle();

  IRowWebEmbedItem[] getWebEmbeds();
}
