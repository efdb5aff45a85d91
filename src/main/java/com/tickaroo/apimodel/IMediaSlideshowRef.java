/*
 * Reference naming a media id alongside refid and reftype strings.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MediaSlideshowRef. */
public interface IMediaSlideshowRef extends IAbstractRef {
  String getMediaId();

  String getRefid();

  String getReftype();
}
