/*
 * A row with no fields of its own; the constructor only writes its type tag.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ILoadNextRow;

/** Model class for "Tik::ApiModel::LoadNextRow". */
public class LoadNextRow extends AbstractRow implements ILoadNextRow {

  public static final String TypeName = "Tik::ApiModel::LoadNextRow";

  public LoadNextRow() {
    _type = TypeName;
  }
}
