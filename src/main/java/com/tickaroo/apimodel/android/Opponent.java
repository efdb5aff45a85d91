/*
 * Holds an opponent's image, title and the inOffense and isWinner flags; values are stored and
 * returned as given, and no rule links the two flags to each other.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.IOpponent;

/** Model class for "Tik::ApiModel::Opponent". */
public class Opponent extends ApiObject implements IOpponent {

  public static final String TypeName = "Tik::ApiModel::Opponent";

  private IImage image;
  /**
   * Primitive flags default to false, so both flags read as not in offense and not winner until
   * set, and they can never be null.
   */
  private boolean inOffense;
  private boolean isWinner;
  private String title;

  public Opponent() {
    _type = TypeName;
  }

  @Override
  public IImage getImage() {
    return image;
  }

  @Override
  public boolean getInOffense() {
    return inOffense;
  }

  @Override
  public boolean getIsWinner() {
    return isWinner;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setImage(IImage image) {
    this.image = image;
  }

  @Override
  public void setInOffense(boolean inOffense) {
    this.inOffense = inOffense;
  }

  @Override
  public void setIsWinner(boolean isWinner) {
    this.isWinner = isWinner;
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
  }
}
