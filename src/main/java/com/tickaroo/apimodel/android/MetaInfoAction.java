/*
 * An action holding an int interval and a url string, both stored with no checks.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMetaInfoAction;

/** Model class for "Tik::ApiModel::MetaInfoAction". */
public class MetaInfoAction extends AbstractAction implements IMetaInfoAction {

  public static final String TypeName = "Tik::ApiModel::MetaInfoAction";

  /**
   * Primitive, so it reads 0 until setInterval runs; negative values are not rejected.
   */
  private int interval;
  private String url;

  public MetaInfoAction() {
    _type = TypeName;
  }

  @Override
  public int getInterval() {
    return interval;
  }

  @Override
  public String getUrl() {
    return url;
  }

  public void setInterval(int interval) {
    this.interval = interval;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
