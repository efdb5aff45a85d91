package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::OverlayScreen. */
public interface IOverlayScreen extends IScreen {
}
