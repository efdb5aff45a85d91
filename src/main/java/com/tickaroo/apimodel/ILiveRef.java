package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LiveRef. */
public interface ILiveRef extends IAbstractRef {
}
