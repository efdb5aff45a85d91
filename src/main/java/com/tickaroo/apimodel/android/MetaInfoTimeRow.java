/*
 * A row pairing a key with a long value and a list of actions; MetaInfoDateRow extends it.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IMetaInfoTimeRow;

/** Model class for "Tik::ApiModel::MetaInfoTimeRow". */
public class MetaInfoTimeRow extends AbstractRow implements IMetaInfoTimeRow {

  public static final String TypeName = "Tik::ApiModel::MetaInfoTimeRow";

  private IAbstractAction[] actions;
  private String key;
  /**
   * A primitive long, so it reads 0 before setValue and is stored without any range check.
   */
  private long value;

  /**
   * When the object is built as a MetaInfoDateRow, this tag is later replaced by the subclass
   * constructor.
   */
  public MetaInfoTimeRow() {
    _type = TypeName;
  }

  @Override
  public IAbstractAction[] getActions() {
    return actions;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public long getValue() {
    return value;
  }

  public void setActions(IAbstractAction[] actions) {
    this.actions = actions;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setValue(long value) {
    this.value = value;
  }
}
