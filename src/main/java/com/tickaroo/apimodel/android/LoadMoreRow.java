/*
 * A row that holds only a title string, which getTitle returns as given and which is null before
 * setTitle. The constructor tags the type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ILoadMoreRow;

/** Model class for "Tik::ApiModel::LoadMoreRow". */
public class LoadMoreRow extends AbstractRow implements ILoadMoreRow {

  public static final String TypeName = "Tik::ApiModel::LoadMoreRow";

  private String title;

  public LoadMoreRow() {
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
