/*
 * Action holding a URL and an int interval.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MetaInfoAction. */
public interface IMetaInfoAction extends IAbstractAction {
  int getInterval();

  String getUrl();
}
