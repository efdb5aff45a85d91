/*
 * Read-only share payload: title, text and URL strings, plus image and video URLs.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ShareData. */
public interface IShareData extends IApiObject {
  String getImageUrl();

  String getText();

  String getTitle();

  String getUrl();

  String getVideoUrl();
}
