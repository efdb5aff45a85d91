/*
 * Tag with a name string and an image.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Tag. */
public interface ITag extends IApiObject {
  IImage getImage();

  String getName();
}
