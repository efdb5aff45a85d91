/*
 * Event row that also supports a menu, with a title, text, text attributes, a main media item,
 * further media items and web embeds, all read-only.
 */
package com.tickaroo.apimodel;

import com.tickaroo.apimodel.text.IAbstractAttribute;

/** API model type Tik::ApiModel::NewsEventRow. */
public interface INewsEventRow extends IAbstractEventRow, IMenuable {
  IAbstractAttribute[] getAttrs();

  IRowMediaItem getMainMediaItem();

  IRowMediaItem[] getMediaItems();

  String getText();

  String getTitle();

  IRowWebEmbedItem[] getWebEmbedItems();
}
