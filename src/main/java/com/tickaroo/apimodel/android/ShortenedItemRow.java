/*
 * A row type with no fields of its own; its constructor just sets the inherited _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IShortenedItemRow;

/** Model class for "Tik::ApiModel::ShortenedItemRow". */
public class ShortenedItemRow extends AbstractRow implements IShortenedItemRow {

  public static final String TypeName = "Tik::ApiModel::ShortenedItemRow";

  public ShortenedItemRow() {
    _type = TypeName;
  }
}
