/*
 * A row describing a report button: a button title, text, a title, a disabled flag and an
 * ActivityIndicatorState. The constructor tags the row with TypeName in the inherited _type. Each
 * value is stored and returned unchanged, and no setter touches any field other than its own.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ActivityIndicatorState;
import com.tickaroo.apimodel.IGenerateReportRow;

/** Model class for "Tik::ApiModel::GenerateReportRow". */
public class GenerateReportRow extends AbstractRow implements IGenerateReportRow {

  public static final String TypeName = "Tik::ApiModel::GenerateReportRow";

  private String buttonTitle;
  /**
   * A primitive, so it reads false until setDisabled(true). Nothing here ties it to state.
   */
  private boolean disabled;
  /**
   * Starts null rather than any ActivityIndicatorState constant, so readers must handle a missing
   * state until setState is called.
   */
  private ActivityIndicatorState state;
  private String text;
  private String title;

  public GenerateReportRow() {
    _type = TypeName;
  }

  @Override
  public String getButtonTitle() {
    return buttonTitle;
  }

  @Override
  public boolean getDisabled() {
    return disabled;
  }

  @Override
  public ActivityIndicatorState getState() {
    return state;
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

  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  public void setState(ActivityIndicatorState state) {
    this.state = state;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
