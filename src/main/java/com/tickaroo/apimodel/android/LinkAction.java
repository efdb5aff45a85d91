/*
 * Describes a link action with an icon name, a reference target, display texts and a selected
 * flag, all stored as given with no checks.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.ILinkAction;

/** Model class for "Tik::ApiModel::LinkAction". */
public class LinkAction extends AbstractAction implements ILinkAction {

  public static final String TypeName = "Tik::ApiModel::LinkAction";

  private String icon;
  /**
   * Typed by the ref interface, so any reference kind may be stored; the action itself does not
   * inspect it.
   */
  private IAbstractRef ref;
  /**
   * A primitive, so it reads false until setSelected is called and is never null.
   */
  private boolean selected;
  private String subtitle;
  private String title;

  public LinkAction() {
    _type = TypeName;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public IAbstractRef getRef() {
    return ref;
  }

  @Override
  public boolean getSelected() {
    return selected;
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

  public void setRef(IAbstractRef ref) {
    this.ref = ref;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
