/*
 * Event row that wraps a comment row together with appearance strings and a menu; it extends
 * AbstractEventRow.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ICommentEventRow;
import com.tickaroo.apimodel.ICommentRow;
import com.tickaroo.apimodel.IMenu;

/** Model class for "Tik::ApiModel::CommentEventRow". */
public class CommentEventRow extends AbstractEventRow implements ICommentEventRow {

  public static final String TypeName = "Tik::ApiModel::CommentEventRow";

  private String[] appearance;
  /**
   * A nested model: parsing keeps it only if it implements ICommentRow, deepCopy copies it, and
   * hashCode ignores it.
   */
  private ICommentRow comment;
  private IMenu menu;

  public CommentEventRow() {
    _type = TypeName;
  }

  @Override
  public String[] getAppearance() {
    return appearance;
  }

  @Override
  public ICommentRow getComment() {
    return comment;
  }

  @Override
  public IMenu getMenu() {
    return menu;
  }

  public void setAppearance(String[] appearance) {
    this.appearance = appearance;
  }

  public void setComment(ICommentRow comment) {
    this.comment = comment;
  }

  @Override
  public void setMenu(IMenu menu) {
    this.menu = menu;
  }
}
