/*
 * A row with only a title string; the constructor writes the SectionHeadlineRow type string into
 * the inherited _type, and the title stays null until set.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISectionHeadlineRow;

/** Model class for "Tik::ApiModel::SectionHeadlineRow". */
public class SectionHeadlineRow extends AbstractRow implements ISectionHeadlineRow {

  public static final String TypeName = "Tik::ApiModel::SectionHeadlineRow";

  private String title;

  public SectionHeadlineRow() {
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
