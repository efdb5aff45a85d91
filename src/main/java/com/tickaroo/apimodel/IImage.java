/*
 * Image described by a URL and a ratio, both strings.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Image. */
public interface IImage extends IApiObject {
  String getImageRatio();

  String getImageUrl();
}
