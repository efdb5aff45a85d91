/*
 * Row item holding an oEmbed object and a reference, both read-only.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::RowWebEmbedItem. */
public interface IRowWebEmbedItem extends IAbstractRowItem {
  IOEmbed getOembed();

  IAbstractRef getRef();
}
