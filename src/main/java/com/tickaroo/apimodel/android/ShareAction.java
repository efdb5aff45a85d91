/*
 * An action holding display strings, a selected flag and one IShareData payload, with its type
 * string written into the inherited _type at construction. Only setShare is declared by a
 * supertype, so the other setters need a ShareAction reference.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IShareAction;
import com.tickaroo.apimodel.IShareData;

/** Model class for "Tik::ApiModel::ShareAction". */
public class ShareAction extends AbstractAction implements IShareAction {

  public static final String TypeName = "Tik::ApiModel::ShareAction";

  private String icon;
  /**
   * False until setSelected is called.
   */
  private boolean selected;
  /**
   * Null until setShare runs; getShare returns this same object.
   */
  private IShareData share;
  private String subtitle;
  private String title;

  public ShareAction() {
    _type = TypeName;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public boolean getSelected() {
    return selected;
  }

  @Override
  public IShareData getShare() {
    return share;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override
  public void setShare(IShareData share) {
    this.share = share;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
