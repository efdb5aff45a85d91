/*
 * A row with an icon string and a title string, both stored and returned unchanged. The
 * constructor tags the row with TypeName in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IEmptyMessageRow;

/** Model class for "Tik::ApiModel::EmptyMessageRow". */
public class EmptyMessageRow extends AbstractRow implements IEmptyMessageRow {

  public static final String TypeName = "Tik::ApiModel::EmptyMessageRow";

  /**
   * Both fields start null, and their setters accept null or empty text without any checks.
   */
  private String icon;
  private String title;

  public EmptyMessageRow() {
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

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
