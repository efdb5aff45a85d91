/*
 * A row with only a title string; the constructor sets the inherited _type to its type string, and
 * getTitle returns null until setTitle runs.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISubLinkRow;

/** Model class for "Tik::ApiModel::SubLinkRow". */
public class SubLinkRow extends AbstractRow implements ISubLinkRow {

  public static final String TypeName = "Tik::ApiModel::SubLinkRow";

  private String title;

  public SubLinkRow() {
    _type = TypeName;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
