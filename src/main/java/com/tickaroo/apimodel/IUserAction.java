package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::UserAction. */
public interface IUserAction extends IAbstractAction {
}
