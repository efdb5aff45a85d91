/*
 * A row with an on flag plus a title and a subtitle; only setOn overrides an interface method, so
 * the flag is the one value writable through IToggleRow, while the texts need the concrete class.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IToggleRow;

/** Model class for "Tik::ApiModel::ToggleRow". */
public class ToggleRow extends AbstractRow implements IToggleRow {

  public static final String TypeName = "Tik::ApiModel::ToggleRow";

  /**
   * Defaults to false, and the strings default to null, until their setters run.
   */
  private boolean on;
  private String subtitle;
  private String title;

  public ToggleRow() {
    _type = TypeName;
  }

  @Override
  public boolean getOn() {
    return on;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public void setOn(boolean on) {
    this.on = on;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
