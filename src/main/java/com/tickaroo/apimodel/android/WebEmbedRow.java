/*
 * A row wrapping a single web-embed item, supplied through setItem after construction sets _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IRowWebEmbedItem;
import com.tickaroo.apimodel.IWebEmbedRow;

/** Model class for "Tik::ApiModel::WebEmbedRow". */
public class WebEmbedRow extends AbstractRow implements IWebEmbedRow {

  public static final String TypeName = "Tik::ApiModel::WebEmbedRow";

  /**
   * Null until setItem is called; the getter returns that same object.
   */
  private IRowWebEmbedItem item;

  public WebEmbedRow() {
    _type = TypeName;
  }

  @Override
  public IRowWebEmbedItem getItem() {
    return item;
  }

  public void setItem(IRowWebEmbedItem item) {
    this.item = item;
  }
}
