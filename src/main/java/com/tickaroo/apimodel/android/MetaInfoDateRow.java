/*
 * Reuses MetaInfoTimeRow's fields. Its constructor runs after the parent's, overwriting the
 * parent's type tag with this one.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMetaInfoDateRow;

/** Model class for "Tik::ApiModel::MetaInfoDateRow". */
public class MetaInfoDateRow extends MetaInfoTimeRow implements IMetaInfoDateRow {

  public static final String TypeName = "Tik::ApiModel::MetaInfoDateRow";

  public MetaInfoDateRow() {
    _type = TypeName;
  }
}
