package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SocialSearchAction. */
public interface ISocialSearchAction extends IAbstractAction {
}
