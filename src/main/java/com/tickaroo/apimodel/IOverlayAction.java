package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::OverlayAction. */
public interface IOverlayAction extends IAbstractAction {
}
