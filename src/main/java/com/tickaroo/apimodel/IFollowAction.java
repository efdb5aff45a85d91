/*
 * Bar action with its own URL, icon and title.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::FollowAction. */
public interface IFollowAction extends IAbstractAction, IBarAction {
  String getIcon();

  String getTitle();

  String getUrl();
}
