/*
 * Highlight row model with no fields of its own; the constructor only sets the type tag to this
 * class's TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractHighlightRow;

/** Model class for "Tik::ApiModel::AbstractHighlightRow". */
public class AbstractHighlightRow extends AbstractRow implements IAbstractHighlightRow {

  public static final String TypeName = "Tik::ApiModel::AbstractHighlightRow";

  public AbstractHighlightRow() {
    _type = TypeName;
  }
}
