/*
 * Action usable in a bar, carrying an icon and a title.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::BlockAction. */
public interface IBlockAction extends IAbstractAction, IBarAction {
  String getIcon();

  String getTitle();
}
