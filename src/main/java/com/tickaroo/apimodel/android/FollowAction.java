/*
 * An action with an icon, title and url, all plain strings stored and returned unchanged. The
 * constructor tags it with TypeName in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IFollowAction;

/** Model class for "Tik::ApiModel::FollowAction". */
public class FollowAction extends AbstractAction implements IFollowAction {

  public static final String TypeName = "Tik::ApiModel::FollowAction";

  private String icon;
  private String title;
  /**
   * Kept as a raw string. Nothing here parses or validates it as a URL, and empty or null values
   * are accepted.
   */
  private String url;

  public FollowAction() {
    _type = TypeName;
  }

  @Override
  public String getIcon() {
    return icon;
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

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
