/*
 * Read-only row with title, text, icon, image and appearance strings.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LinkRow. */
public interface ILinkRow extends IAbstractRow {
  String[] getAppearance();

  String getIcon();

  IImage getImage();

  String getText();

  String getTitle();
}
