/*
 * Action carrying an icon and a title string. ApiObject parses and writes them under the keys
 * "icon" and "title", and two objects are equal only if both match.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IBlockAction;

/** Model class for "Tik::ApiModel::BlockAction". */
public class BlockAction extends AbstractAction implements IBlockAction {

  public static final String TypeName = "Tik::ApiModel::BlockAction";

  private String icon;
  private String title;

  public BlockAction() {
    _type = TypeName;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
