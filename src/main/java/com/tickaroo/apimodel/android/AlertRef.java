/*
 * Reference carrying a title and a message; both are plain strings that ApiObject parses, writes
 * and mixes into hashCode under their own names.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAlertRef;

/** Model class for "Tik::ApiModel::AlertRef". */
public class AlertRef extends AbstractRef implements IAlertRef {

  public static final String TypeName = "Tik::ApiModel::AlertRef";

  private String message;
  private String title;

  public AlertRef() {
    _type = TypeName;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
