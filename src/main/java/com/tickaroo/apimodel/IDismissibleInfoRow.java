/*
 * Info row with title, text and one button described by title and ButtonType.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::DismissibleInfoRow. */
public interface IDismissibleInfoRow extends IAbstractRow {
  String getButtonTitle();

  ButtonType getButtonType();

  String getText();

  String getTitle();
}
