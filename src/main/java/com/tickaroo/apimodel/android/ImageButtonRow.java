/*
 * Holds an image button row's image, title, text and button gravity. Each setter stores its
 * argument unchanged for the matching getter, and every field stays null until set.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.Gravity;
import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.IImageButtonRow;

/** Model class for "Tik::ApiModel::ImageButtonRow". */
public class ImageButtonRow extends AbstractRow implements IImageButtonRow {

  public static final String TypeName = "Tik::ApiModel::ImageButtonRow";

  private Gravity buttonGravity;
  private IImage image;
  private String text;
  private String title;

  /**
   * Writes this class's TypeName into the inherited _type field, so a new instance carries its tag
   * before any setter runs.
   */
  public ImageButtonRow() {
    _type = TypeName;
  }

  @Override
  public Gravity getButtonGravity() {
    return buttonGravity;
  }

  @Override
  public IImage getImage() {
    return image;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setButtonGravity(Gravity buttonGravity) {
    this.buttonGravity = buttonGravity;
  }

  public void setImage(IImage image) {
    this.image = image;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
