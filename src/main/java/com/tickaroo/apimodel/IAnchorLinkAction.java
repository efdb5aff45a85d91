/*
 * Anchor action that can also appear as a bar action with icon and title.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AnchorLinkAction. */
public interface IAnchorLinkAction extends IAbstractAction, IBarAction {
  String getAnchor();

  String getIcon();

  String getTitle();
}
