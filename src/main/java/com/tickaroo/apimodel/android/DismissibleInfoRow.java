/*
 * A row with a title, body text and button, holding three strings and a ButtonType. Each is stored
 * and returned as given, and the constructor tags the row with TypeName in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ButtonType;
import com.tickaroo.apimodel.IDismissibleInfoRow;

/** Model class for "Tik::ApiModel::DismissibleInfoRow". */
public class DismissibleInfoRow extends AbstractRow implements IDismissibleInfoRow {

  public static final String TypeName = "Tik::ApiModel::DismissibleInfoRow";

  private String buttonTitle;
  /**
   * Starts null rather than any ButtonType constant, so readers see no button type until
   * setButtonType is called.
   */
  private ButtonType buttonType;
  private String text;
  private String title;

  /**
   * Only the type tag is set here. The title, text and button fields all begin null.
   */
  public DismissibleInfoRow() {
    _type = TypeName;
  }

  @Override
  public String getButtonTitle() {
    return buttonTitle;
  }

  @Override
  public ButtonType getButtonType() {
    return buttonType;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setButtonTitle(String buttonTitle) {
    this.buttonTitle = buttonTitle;
  }

  public void setButtonType(ButtonType buttonType) {
    this.buttonType = buttonType;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
