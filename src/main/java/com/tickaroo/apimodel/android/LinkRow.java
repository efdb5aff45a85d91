/*
 * Holds the display data of a link row: appearance strings, an icon name, an image and two texts,
 * each stored exactly as the setter receives it.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.ILinkRow;

/** Model class for "Tik::ApiModel::LinkRow". */
public class LinkRow extends AbstractRow implements ILinkRow {

  public static final String TypeName = "Tik::ApiModel::LinkRow";

  /**
   * The appearance array is kept by reference with no copy in these accessors, so later edits to
   * the caller's array show through getAppearance; it stays null until set.
   */
  private String[] appearance;
  private String icon;
  private IImage image;
  private String text;
  private String title;

  public LinkRow() {
    _type = TypeName;
  }

  @Override
  public String[] getAppearance() {
    return appearance;
  }

  @Override
  public String getIcon() {
    return icon;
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

  public void setAppearance(String[] appearance) {
    this.appearance = appearance;
  }

  public void setIcon(String icon) {
    this.icon = icon;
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
