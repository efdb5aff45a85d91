/*
 * Ad contract adding an int height and an HTML string to the base ad getters.
 */
package com.tickaroo.apimodel.ad;

/** API model type Tik::ApiModel::Ad::HtmlAd. */
public interface IHtmlAd extends IAbstractAd {
  int getHeight();

  String getHtml();
}
