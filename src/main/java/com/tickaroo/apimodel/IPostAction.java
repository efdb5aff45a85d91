/*
 * Action that pairs a URL string with an abstract post data payload.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::PostAction. */
public interface IPostAction extends IAbstractAction {
  IAbstractPostData getData();

  String getUrl();
}
