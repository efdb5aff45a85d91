/*
 * Row showing a button with a type, icon and title, on top of the AbstractRow attributes.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ButtonType;
import com.tickaroo.apimodel.IButtonRow;

/** Model class for "Tik::ApiModel::ButtonRow". */
public class ButtonRow extends AbstractRow implements IButtonRow {

  public static final String TypeName = "Tik::ApiModel::ButtonRow";

  /**
   * Written under "button_type" as the enum's internalValue, or its name if it has none. Parsing
   * matches either form and otherwise leaves the field null.
   */
  private ButtonType buttonType;
  private String icon;
  private String title;

  public ButtonRow() {
    _type = TypeName;
  }

  @Override
  public ButtonType getButtonType() {
    return buttonType;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setButtonType(ButtonType buttonType) {
    this.buttonType = buttonType;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
