package com.tickaroo.apimodel;


/** API model type Tik::ApiModel::ToggleRow. */
public interface IToggleRow extends IAbstractRow {
  boolean getOn();

  String getSubtitle();

  String getTitle();
}
