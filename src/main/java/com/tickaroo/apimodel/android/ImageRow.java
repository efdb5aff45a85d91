/*
 * Carries a single image reference. The constructor sets the type tag, and setImage stores the
 * reference that getImage later returns, which is null until set.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.IImageRow;

/** Model class for "Tik::ApiModel::ImageRow". */
public class ImageRow extends AbstractRow implements IImageRow {

  public static final String TypeName = "Tik::ApiModel::ImageRow";

  private IImage image;

  public ImageRow() {
    _type = TypeName;
  }

  @Override
  public IImage getImage() {
    return image;
  }

  public void setImage(IImage image) {
    this.image = image;
  }
}
