/*
 * Field-less model; only _type, set in the constructor, distinguishes it.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAuthCode;

/** Model class for "Tik::ApiModel::AuthCode". */
public class AuthCode extends ApiObject implements IAuthCode {

  public static final String TypeName = "Tik::ApiModel::AuthCode";

  public AuthCode() {
    _type = TypeName;
  }
}
