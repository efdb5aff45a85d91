/*
 * Row with an image, title and text, and a Gravity for its button.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ImageButtonRow. */
public interface IImageButtonRow extends IAbstractRow {
  Gravity getButtonGravity();

  IImage getImage();

  String getText();

  String getTitle();
}
