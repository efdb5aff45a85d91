/*
 * Row item with no added fields; the constructor only sets the inherited _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IRowComment;

/** Model class for "Tik::ApiModel::RowComment". */
public class RowComment extends AbstractRowItem implements IRowComment {

  public static final String TypeName = "Tik::ApiModel::RowComment";

  public RowComment() {
    _type = TypeName;
  }
}
