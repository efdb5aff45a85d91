/*
 * Holds an owner's name, image and reference target; values are stored and returned as given, and
 * among the setters only setName is declared by the interface or a supertype.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.IOwner;

/** Model class for "Tik::ApiModel::Owner". */
public class Owner extends ApiObject implements IOwner {

  public static final String TypeName = "Tik::ApiModel::Owner";

  private IImage image;
  private String name;
  /**
   * Typed as IAbstractRef, so any ref implementation fits; null when unset.
   */
  private IAbstractRef ref;

  public Owner() {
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

  @Override
  public IAbstractRef getRef() {
    return ref;
  }

  public void setImage(IImage image) {
    this.image = image;
  }

  @Override
  public void setName(String name) {
    this.name = name;
  }

  public void setRef(IAbstractRef ref) {
    this.ref = ref;
  }
}
