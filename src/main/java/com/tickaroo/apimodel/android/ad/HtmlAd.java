/*
 * Ad holding an html string and an int height, tagged with TypeName in _type by the constructor.
 */
package com.tickaroo.apimodel.android.ad;

import com.tickaroo.apimodel.ad.IHtmlAd;

/** Model class for "Tik::ApiModel::Ad::HtmlAd". */
public class HtmlAd extends AbstractAd implements IHtmlAd {

  public static final String TypeName = "Tik::ApiModel::Ad::HtmlAd";

  private int height;
  private String html;

  public HtmlAd() {
    _type = TypeName;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public String getHtml() {
    return html;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setHtml(String html) {
    this.html = html;
  }
}
