package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::PlayerEditRef. */
public interface IPlayerEditRef extends IAbstractEditRef {
}
