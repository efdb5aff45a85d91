/*
 * Owner with an image, a reference and a name; only the name has a setter.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Owner. */
public interface IOwner extends IApiObject {
  IImage getImage();

  String getName();

  void setName(String name);

  IAbstractRef getRef();
}
