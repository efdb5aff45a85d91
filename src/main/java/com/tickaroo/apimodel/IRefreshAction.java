/*
 * Bar action with a URL, a title, an icon and an integer interval, all read-only.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::RefreshAction. */
public interface IRefreshAction extends IAbstractAction, IBarAction {
  String getIcon();

  int getInterval();

  String getTitle();

  String getUrl();
}
