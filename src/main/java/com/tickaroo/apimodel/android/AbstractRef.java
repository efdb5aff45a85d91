package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRef;

/** Model class for "Tik::ApiModel::AbstractRef". */
public class AbstractRef extends ApiObject implements IAbstractRef {

  public static final String TypeName = "Tik::ApiModel::AbstractRef";

  private String url;

  public AbstractRef() {
    _type = TypeName;
  }

  @Override
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
