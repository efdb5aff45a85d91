/*
 * Extends AbstractEventRow with a headline, an icon string and an IAbstractState, writing its type
 * string into the inherited _type on construction.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractState;
import com.tickaroo.apimodel.ISimpleEventRow;

/** Model class for "Tik::ApiModel::SimpleEventRow". */
public class SimpleEventRow extends AbstractEventRow implements ISimpleEventRow {

  public static final String TypeName = "Tik::ApiModel::SimpleEventRow";

  private String headline;
  private String icon;
  /**
   * Held as the interface type, so any IAbstractState implementation can be stored; null until
   * setState runs.
   */
  private IAbstractState state;

  public SimpleEventRow() {
    _type = TypeName;
  }

  @Override
  public String getHeadline() {
    return headline;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public IAbstractState getState() {
    return state;
  }

  public void setHeadline(String headline) {
    this.headline = headline;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setState(IAbstractState state) {
    this.state = state;
  }
}
