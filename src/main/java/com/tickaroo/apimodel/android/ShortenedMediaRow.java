/*
 * A row listing IRowMediaItem entries, tagged with its type string in the inherited _type when
 * built.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.apimodel.IShortenedMediaRow;

/** Model class for "Tik::ApiModel::ShortenedMediaRow". */
public class ShortenedMediaRow extends AbstractRow implements IShortenedMediaRow {

  public static final String TypeName = "Tik::ApiModel::ShortenedMediaRow";

  private IRowMediaItem[] items;

  public ShortenedMediaRow() {
    _type = TypeName;
  }

  @Override
  public IRowMediaItem[] getItems() {
    return items;
  }

  /**
   * Stores the array reference as given, so null stays null and caller edits show through
   * getItems.
   */
  public void setItems(IRowMediaItem[] items) {
    this.items = items;
  }
}
