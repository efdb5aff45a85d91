/*
 * A row with an image, a title and a subtitle, laid out like TeamRow and UserRow but a distinct
 * type with its own TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.ITournamentRow;

/** Model class for "Tik::ApiModel::TournamentRow". */
public class TournamentRow extends AbstractRow implements ITournamentRow {

  public static final String TypeName = "Tik::ApiModel::TournamentRow";

  /**
   * Each field starts as null and is set separately, so any mix of set and unset values is
   * possible; the getters return what was stored.
   */
  private IImage image;
  private String subtitle;
  private String title;

  public TournamentRow() {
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
