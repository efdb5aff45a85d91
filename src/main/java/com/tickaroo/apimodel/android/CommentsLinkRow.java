/*
 * A row carrying a count and a title. Both are strings that are stored and returned unchanged, and
 * the constructor tags the row with TypeName in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ICommentsLinkRow;

/** Model class for "Tik::ApiModel::CommentsLinkRow". */
public class CommentsLinkRow extends AbstractRow implements ICommentsLinkRow {

  public static final String TypeName = "Tik::ApiModel::CommentsLinkRow";

  /**
   * The count is kept as text, not as a number. Nothing here parses or validates it, and it reads
   * null until setCount runs.
   */
  private String count;
  private String title;

  public CommentsLinkRow() {
    _type = TypeName;
  }

  @Override
  public String getCount() {
    return count;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setCount(String count) {
    this.count = count;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
