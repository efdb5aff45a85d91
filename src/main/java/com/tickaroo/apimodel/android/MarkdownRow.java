/*
 * A row with no fields of its own; construction only tags it with this TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMarkdownRow;

/** Model class for "Tik::ApiModel::MarkdownRow". */
public class MarkdownRow extends AbstractRow implements IMarkdownRow {

  public static final String TypeName = "Tik::ApiModel::MarkdownRow";

  public MarkdownRow() {
    _type = TypeName;
  }
}
