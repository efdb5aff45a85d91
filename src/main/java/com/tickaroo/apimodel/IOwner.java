package com.tickaroo.apimodel;


/** API model type Tik::ApiModel::Owner. */
public interface IOwner extends IApiObject {
  IImage getImage();

  String getName();

  IAbstractRef getRef();
}
