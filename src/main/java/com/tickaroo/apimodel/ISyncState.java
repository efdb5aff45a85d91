/*
 * Mutable sync status: an icon, a title and an integer progress, each with a getter and a setter.
 */
package com.tickaroo.apimodel;


/** API model type Tik::ApiModel::SyncState. */
public interface ISyncState extends IApiObject {
  String getIcon();

  int getProgress();

  String getTitle();

  void setIcon(String icon);

  void setProgress(int progress);

  void setTitle(String title);
}
