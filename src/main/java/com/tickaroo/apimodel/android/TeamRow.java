/*
 * A row with an image, a title and a subtitle, each stored as given by its setter and returned
 * unchanged by its getter; the constructor only sets _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.ITeamRow;

/** Model class for "Tik::ApiModel::TeamRow". */
public class TeamRow extends AbstractRow implements ITeamRow {

  public static final String TypeName = "Tik::ApiModel::TeamRow";

  /**
   * All three fields start as null and are independent, so any one may be unset while the others
   * are filled.
   */
  private IImage image;
  private String subtitle;
  private String title;

  public TeamRow() {
    _type = TypeName;
  }

  @Override
  public IImage getImage() {
    return image;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setImage(IImage image) {
    this.image = image;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
