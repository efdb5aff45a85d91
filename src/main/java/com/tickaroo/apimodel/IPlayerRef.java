package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::PlayerRef. */
public interface IPlayerRef extends IAbstractRef {
}
