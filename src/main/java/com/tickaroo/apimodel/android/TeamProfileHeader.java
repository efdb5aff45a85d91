/*
 * A header model holding a single image; the constructor sets _type, and the image is filled in
 * afterwards through setImage.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.ITeamProfileHeader;

/** Model class for "Tik::ApiModel::TeamProfileHeader". */
public class TeamProfileHeader extends ApiObject implements ITeamProfileHeader {

  public static final String TypeName = "Tik::ApiModel::TeamProfileHeader";

  /**
   * Stays null until setImage runs, so getImage may return null.
   */
  private IImage image;

  public TeamProfileHeader() {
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
