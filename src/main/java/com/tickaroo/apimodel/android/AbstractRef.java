/*
 * Base reference model holding a navigation id and a URL; the other ref models here extend it and
 * reset the type tag in their own constructors.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRef;

/** Model class for "Tik::ApiModel::AbstractRef". */
public class AbstractRef extends ApiObject implements IAbstractRef {

  public static final String TypeName = "Tik::ApiModel::AbstractRef";

  private String navigationId;
  private String url;

  /**
   * Subclass constructors run after this one and overwrite this tag.
   */
  public AbstractRef() {
    _type = TypeName;
  }

  @Override
  public String getNavigationId() {
    return navigationId;
  }

  @Override
  public String getUrl() {
    return url;
  }

  public void setNavigationId(String navigationId) {
    this.navigationId = navigationId;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
