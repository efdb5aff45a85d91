/*
 * Reference carrying a media id plus the refid and reftype strings.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ReporterMediaSlideshowRef. */
public interface IReporterMediaSlideshowRef extends IAbstractRef {
  String getMediaId();

  String getRefid();

  String getReftype();
}
