/*
 * Bundles the title, the text and three URL strings of something to share, tagged with its type
 * string in the inherited _type on construction. Each getter returns what its setter stored, null
 * by default, and no field is checked for format or presence.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IShareData;

/** Model class for "Tik::ApiModel::ShareData". */
public class ShareData extends ApiObject implements IShareData {

  public static final String TypeName = "Tik::ApiModel::ShareData";

  private String imageUrl;
  private String text;
  private String title;
  private String url;
  private String videoUrl;

  public ShareData() {
    _type = TypeName;
  }

  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String getVideoUrl() {
    return videoUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }
}
