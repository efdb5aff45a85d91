/*
 * Action carrying a target url and a data payload; both are plain references, stored and returned
 * unchanged.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractPostData;
import com.tickaroo.apimodel.IPostAction;

/** Model class for "Tik::ApiModel::PostAction". */
public class PostAction extends AbstractAction implements IPostAction {

  public static final String TypeName = "Tik::ApiModel::PostAction";

  /**
   * Typed as the IAbstractPostData interface, so any payload implementation fits; null until set.
   */
  private IAbstractPostData data;
  private String url;

  public PostAction() {
    _type = TypeName;
  }

  @Override
  public IAbstractPostData getData() {
    return data;
  }

  @Override
  public String getUrl() {
    return url;
  }

  public void setData(IAbstractPostData data) {
    this.data = data;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
