/*
 * An error model carrying one message string, tagged with TypeName in the inherited _type. Within
 * this package the simple name Error means this class, not java.lang.Error.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IError;

/** Model class for "Tik::ApiModel::Error". */
public class Error extends ApiObject implements IError {

  public static final String TypeName = "Tik::ApiModel::Error";

  /**
   * Null until setMessage is called, and stored exactly as given.
   */
  private String message;

  public Error() {
    _type = TypeName;
  }

  @Override
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
