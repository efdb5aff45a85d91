package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LoadingScreen. */
public interface ILoadingScreen extends IScreen {
}
