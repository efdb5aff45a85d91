/*
 * Groups five colour settings for a screen as plain strings, with the type string written into the
 * inherited _type on construction.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IScreenConfig;

/** Model class for "Tik::ApiModel::ScreenConfig". */
public class ScreenConfig extends ApiObject implements IScreenConfig {

  public static final String TypeName = "Tik::ApiModel::ScreenConfig";

  /**
   * Values are stored exactly as given, and nothing here parses or validates a colour format, so
   * any string, including null or empty, is accepted; a getter returns null for any colour not yet
   * set.
   */
  private String mainColor;
  private String mainFontColor;
  private String navColor;
  private String navFontColor;
  private String subColor;

  public ScreenConfig() {
    _type = TypeName;
  }

  @Override
  public String getMainColor() {
    return mainColor;
  }

  @Override
  public String getMainFontColor() {
    return mainFontColor;
  }

  @Override
  public String getNavColor() {
    return navColor;
  }

  @Override
  public String getNavFontColor() {
    return navFontColor;
  }

  @Override
  public String getSubColor() {
    return subColor;
  }

  public void setMainColor(String mainColor) {
    this.mainColor = mainColor;
  }

  public void setMainFontColor(String mainFontColor) {
    this.mainFontColor = mainFontColor;
  }

  public void setNavColor(String navColor) {
    this.navColor = navColor;
  }

  public void setNavFontColor(String navFontColor) {
    this.navFontColor = navFontColor;
  }

  public void setSubColor(String subColor) {
    this.subColor = subColor;
  }
}
