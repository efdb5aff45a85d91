/*
 * Header carrying an image and a title.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LocationProfileHeader. */
public interface ILocationProfileHeader extends IApiObject {
  IImage getImage();

  String getTitle();
}
