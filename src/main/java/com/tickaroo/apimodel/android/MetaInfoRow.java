/*
 * A key-value row with a string value, a subValue, an icon name and a list of actions, each stored
 * unchanged by its setter.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IMetaInfoRow;

/** Model class for "Tik::ApiModel::MetaInfoRow". */
public class MetaInfoRow extends AbstractRow implements IMetaInfoRow {

  public static final String TypeName = "Tik::ApiModel::MetaInfoRow";

  /**
   * Kept by reference and null until set.
   */
  private IAbstractAction[] actions;
  private String icon;
  private String key;
  private String subValue;
  /**
   * Unlike MetaInfoTimeRow, which keeps its value as a long, this row stores value as text, so no
   * numeric conversion happens here.
   */
  private String value;

  public MetaInfoRow() {
    _type = TypeName;
  }

  @Override
  public IAbstractAction[] getActions() {
    return actions;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public String getSubValue() {
    return subValue;
  }

  @Override
  public String getValue() {
    return value;
  }

  public void setActions(IAbstractAction[] actions) {
    this.actions = actions;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setSubValue(String subValue) {
    this.subValue = subValue;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
