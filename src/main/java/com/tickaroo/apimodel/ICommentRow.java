/*
 * Menu-capable row for a comment, joining its owner, text, media and state.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::CommentRow. */
public interface ICommentRow extends IAbstractRow, IMenuable {
  String[] getAppearance();

  String getIcon();

  IRowMediaItem[] getMedia();

  IOwner getOwner();

  IAbstractState getState();

  String getText();

  int getTs();
}
