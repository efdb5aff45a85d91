/*
 * Has no fields; the constructor only writes the Success type string into the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISuccess;

/** Model class for "Tik::ApiModel::Success". */
public class Success extends ApiObject implements ISuccess {

  public static final String TypeName = "Tik::ApiModel::Success";

  public Success() {
    _type = TypeName;
  }
}
