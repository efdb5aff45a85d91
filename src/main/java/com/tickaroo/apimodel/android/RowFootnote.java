/*
 * Row item without fields of its own; construction only writes TypeName into the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IRowFootnote;

/** Model class for "Tik::ApiModel::RowFootnote". */
public class RowFootnote extends AbstractRowItem implements IRowFootnote {

  public static final String TypeName = "Tik::ApiModel::RowFootnote";

  public RowFootnote() {
    _type = TypeName;
  }
}
