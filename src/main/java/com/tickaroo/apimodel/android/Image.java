/*
 * An image model holding a ratio string and a URL string, both returned exactly as set. The
 * constructor tags it with TypeName in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IImage;

/** Model class for "Tik::ApiModel::Image". */
public class Image extends ApiObject implements IImage {

  public static final String TypeName = "Tik::ApiModel::Image";

  /**
   * The ratio is kept as text. Nothing here parses it into a number or checks its format, so null
   * or malformed values pass through.
   */
  private String imageRatio;
  private String imageUrl;

  public Image() {
    _type = TypeName;
  }

  @Override
  public String getImageRatio() {
    return imageRatio;
  }

  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageRatio(String imageRatio) {
    this.imageRatio = imageRatio;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }
}
