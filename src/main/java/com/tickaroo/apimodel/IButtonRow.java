/*
 * Row showing one button whose kind comes from the ButtonType enum.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ButtonRow. */
public interface IButtonRow extends IAbstractRow {
  ButtonType getButtonType();

  String getIcon();

  String getTitle();
}
