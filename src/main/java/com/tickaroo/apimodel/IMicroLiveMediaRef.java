package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MicroLiveMediaRef. */
public interface IMicroLiveMediaRef extends IAbstractRef {
}
