package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MicroLiveTeamsRef. */
public interface IMicroLiveTeamsRef extends IAbstractRef {
}
