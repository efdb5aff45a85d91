package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MicroLiveInfoRef. */
public interface IMicroLiveInfoRef extends IAbstractRef {
}
