/*
 * A reference carrying two boolean flags, isAuthenticated and isInternal, each with its own getter
 * and setter.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IUrlRef;

/** Model class for "Tik::ApiModel::UrlRef". */
public class UrlRef extends AbstractRef implements IUrlRef {

  public static final String TypeName = "Tik::ApiModel::UrlRef";

  /**
   * Both default to false, so a UrlRef built without calling the setters has neither flag set; the
   * two are independent and never checked against each other.
   */
  private boolean isAuthenticated;
  private boolean isInternal;

  public UrlRef() {
    _type = TypeName;
  }

  @Override
  public boolean getIsAuthenticated() {
    return isAuthenticated;
  }

  @Override
  public boolean getIsInternal() {
    return isInternal;
  }

  public void setIsAuthenticated(boolean isAuthenticated) {
    this.isAuthenticated = isAuthenticated;
  }

  public void setIsInternal(boolean isInternal) {
    this.isInternal = isInternal;
  }
}
