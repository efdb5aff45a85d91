/*
 * Carries the display strings and a selected flag of a menu action, tagged with its type string in
 * the inherited _type field at construction. Getters only return what the setters stored, with no
 * checks or defaults beyond Java's own.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IRubikMenuAction;

/** Model class for "Tik::ApiModel::RubikMenuAction". */
public class RubikMenuAction extends AbstractAction implements IRubikMenuAction {

  public static final String TypeName = "Tik::ApiModel::RubikMenuAction";

  private String icon;
  private String internal;
  /**
   * Starts false, so a menu action reads as not selected until setSelected(true) is called.
   */
  private boolean selected;
  private String subtitle;
  private String title;

  public RubikMenuAction() {
    _type = TypeName;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public String getInternal() {
    return internal;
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

  public void setInternal(String internal) {
    this.internal = internal;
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
