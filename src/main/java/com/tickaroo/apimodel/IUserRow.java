/*
 * Row showing a user with an image, a title and a subtitle.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::UserRow. */
public interface IUserRow extends IAbstractRow {
  IImage getImage();

  String getSubtitle();

  String getTitle();
}
