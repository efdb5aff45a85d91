/*
 * Row with a title, a subtitle and an on flag; only the on flag can be set.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ToggleRow. */
public interface IToggleRow extends IAbstractRow {
  boolean getOn();

  void setOn(boolean on);

  String getSubtitle();

  String getTitle();
}
