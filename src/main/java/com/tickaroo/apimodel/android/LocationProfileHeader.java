/*
 * A header object, not a row, holding an image and a title that the setters store and the getters
 * return unchanged.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.ILocationProfileHeader;

/** Model class for "Tik::ApiModel::LocationProfileHeader". */
public class LocationProfileHeader extends ApiObject implements ILocationProfileHeader {

  public static final String TypeName = "Tik::ApiModel::LocationProfileHeader";

  private IImage image;
  private String title;

  /**
   * Only sets the type tag, so image and title start null and readers should expect null before
   * the setters run.
   */
  public LocationProfileHeader() {
    _type = TypeName;
  }

  @Override
  public IImage getImage() {
    return image;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setImage(IImage image) {
    this.image = image;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
