package com.tickaroo.apimodel;


/** API model type Tik::ApiModel::SyncState. */
public interface ISyncState extends IApiObject {
  String getIcon();

  int getProgress();

  String getTitle();
}
