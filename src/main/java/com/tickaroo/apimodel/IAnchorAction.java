/*
 * Action whose only added field is an anchor string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AnchorAction. */
public interface IAnchorAction extends IAbstractAction {
  String getAnchor();
}
