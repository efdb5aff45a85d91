/*
 * Bar and menu action whose share data can be read and replaced.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ShareAction. */
public interface IShareAction extends IAbstractAction, IBarAction, IMenuAction {
  IShareData getShare();

  void setShare(IShareData share);
}
