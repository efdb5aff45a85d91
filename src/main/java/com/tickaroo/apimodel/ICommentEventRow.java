/*
 * Event row with a menu that wraps a comment row and appearance strings.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::CommentEventRow. */
public interface ICommentEventRow extends IAbstractEventRow, IMenuable {
  String[] getAppearance();

  ICommentRow getComment();
}
