/*
 * Bar action pointing to a reference, with a count kept as a string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::CommentsAction. */
public interface ICommentsAction extends IAbstractAction, IBarAction {
  String getCount();

  String getIcon();

  IAbstractRef getRef();

  String getTitle();
}
