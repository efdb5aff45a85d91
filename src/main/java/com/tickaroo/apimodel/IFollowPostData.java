package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::FollowPostData. */
public interface IFollowPostData extends IAbstractPostData {
}
