package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::FloatingAnchorLinkAction. */
public interface IFloatingAnchorLinkAction extends IAbstractAction {
}
