/*
 * Describes an action carrying a Gravity value and an icon string, tagged with its type string in
 * the inherited _type field when constructed; both fields stay null until their setters run.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.Gravity;
import com.tickaroo.apimodel.IRubikFloatingActionButtonAction;

/** Model class for "Tik::ApiModel::RubikFloatingActionButtonAction". */
public class RubikFloatingActionButtonAction extends AbstractAction implements IRubikFloatingActionButtonAction {

  public static final String TypeName = "Tik::ApiModel::RubikFloatingActionButtonAction";

  private Gravity gravity;
  private String icon;

  public RubikFloatingActionButtonAction() {
    _type = TypeName;
  }

  @Override
  public Gravity getGravity() {
    return gravity;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  public void setGravity(Gravity gravity) {
    this.gravity = gravity;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }
}
