/*
 * A tag made of a name string and an IImage, with its type string written into the inherited _type
 * at construction; both stay null until their setters run.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.ITag;

/** Model class for "Tik::ApiModel::Tag". */
public class Tag extends ApiObject implements ITag {

  public static final String TypeName = "Tik::ApiModel::Tag";

  private IImage image;
  private String name;

  public Tag() {
    _type = TypeName;
  }

  @Override
  public IImage getImage() {
    return image;
  }

  @Override
  public String getName() {
    return name;
  }

  public void setImage(IImage image) {
    this.image = image;
  }

  public void setName(String name) {
    this.name = name;
  }
}
