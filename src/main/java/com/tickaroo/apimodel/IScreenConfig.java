/*
 * Five read-only color strings: main, main font, nav, nav font and sub.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ScreenConfig. */
public interface IScreenConfig extends IApiObject {
  String getMainColor();

  String getMainFontColor();

  String getNavColor();

  String getNavFontColor();

  String getSubColor();
}
