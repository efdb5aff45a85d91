/*
 * Adds no fields of its own; constructing it only writes the type tag into the inherited _type
 * field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IJWTLoginProcessRef;

/** Model class for "Tik::ApiModel::JWTLoginProcessRef". */
public class JWTLoginProcessRef extends AbstractLoginProcessRef implements IJWTLoginProcessRef {

  public static final String TypeName = "Tik::ApiModel::JWTLoginProcessRef";

  public JWTLoginProcessRef() {
    _type = TypeName;
  }
}
