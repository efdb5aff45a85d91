/*
 * Root of the API model: every object is serializable and carries a settable type string.
 */
package com.tickaroo.apimodel;

import com.tickaroo.sharedmodel.IModel;

import java.io.Serializable;

/** Base of every API model object; "_type" names its concrete type. */
public interface IApiObject extends IModel, Serializable {
  String get_type();

  void set_type(String type);
}
