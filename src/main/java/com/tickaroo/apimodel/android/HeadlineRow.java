/*
 * A row holding a single title string, stored and returned unchanged. The constructor tags it with
 * TypeName in the inherited _type, and the title is null until setTitle runs.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IHeadlineRow;

/** Model class for "Tik::ApiModel::HeadlineRow". */
public class HeadlineRow extends AbstractRow implements IHeadlineRow {

  public static final String TypeName = "Tik::ApiModel::HeadlineRow";

  private String title;

  public HeadlineRow() {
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
