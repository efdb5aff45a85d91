/*
 * A row pairing one key string with an array of simple row items as its values, both stored as
 * passed.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMetaInfoItemsRow;
import com.tickaroo.apimodel.ISimpleRowItem;

/** Model class for "Tik::ApiModel::MetaInfoItemsRow". */
public class MetaInfoItemsRow extends AbstractRow implements IMetaInfoItemsRow {

  public static final String TypeName = "Tik::ApiModel::MetaInfoItemsRow";

  private String key;
  /**
   * The array is shared by reference, not copied, and is null rather than empty until setValues is
   * called.
   */
  private ISimpleRowItem[] values;

  public MetaInfoItemsRow() {
    _type = TypeName;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public ISimpleRowItem[] getValues() {
    return values;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setValues(ISimpleRowItem[] values) {
    this.values = values;
  }
}
