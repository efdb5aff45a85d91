/*
 * Row showing a player's image, title, subtitle and shirt number; it carries the same four fields
 * as PlayerProfileHeader but extends AbstractRow, so it belongs with the row types.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.IPlayerRow;

/** Model class for "Tik::ApiModel::PlayerRow". */
public class PlayerRow extends AbstractRow implements IPlayerRow {

  public static final String TypeName = "Tik::ApiModel::PlayerRow";

  private IImage image;
  /**
   * A String, not a number, so any text is stored and returned unchanged.
   */
  private String shirtNumber;
  private String subtitle;
  private String title;

  public PlayerRow() {
    _type = TypeName;
  }

  @Override
  public IImage getImage() {
    return image;
  }

  @Override
  public String getShirtNumber() {
    return shirtNumber;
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

  public void setShirtNumber(String shirtNumber) {
    this.shirtNumber = shirtNumber;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
