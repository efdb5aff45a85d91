/*
 * Action holding a url, title, icon and interval; all four are stored and returned unchanged, with
 * no check on the interval value.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IRefreshAction;

/** Model class for "Tik::ApiModel::RefreshAction". */
public class RefreshAction extends AbstractAction implements IRefreshAction {

  public static final String TypeName = "Tik::ApiModel::RefreshAction";

  private String icon;
  /**
   * Primitive int, so it defaults to 0 until set and can never be null; negative values are
   * accepted as given.
   */
  private int interval;
  private String title;
  private String url;

  public RefreshAction() {
    _type = TypeName;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public int getInterval() {
    return interval;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getUrl() {
    return url;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setInterval(int interval) {
    this.interval = interval;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
