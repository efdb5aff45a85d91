package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::FollowersRef. */
public interface IFollowersRef extends IAbstractRef {
}
