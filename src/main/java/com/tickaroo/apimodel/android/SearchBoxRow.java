/*
 * A row holding one title string, tagged with its type string in the inherited _type when built;
 * getTitle returns null until setTitle runs.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISearchBoxRow;

/** Model class for "Tik::ApiModel::SearchBoxRow". */
public class SearchBoxRow extends AbstractRow implements ISearchBoxRow {

  public static final String TypeName = "Tik::ApiModel::SearchBoxRow";

  private String title;

  public SearchBoxRow() {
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
