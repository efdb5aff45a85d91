/*
 * Action with an anchor, plus an icon and a title for display. All three are strings, so each is
 * parsed and written under its unchanged name, shared by deepCopy and mixed into hashCode.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAnchorLinkAction;

/** Model class for "Tik::ApiModel::AnchorLinkAction". */
public class AnchorLinkAction extends AbstractAction implements IAnchorLinkAction {

  public static final String TypeName = "Tik::ApiModel::AnchorLinkAction";

  private String anchor;
  private String icon;
  private String title;

  public AnchorLinkAction() {
    _type = TypeName;
  }

  @Override
  public String getAnchor() {
    return anchor;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setAnchor(String anchor) {
    this.anchor = anchor;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
