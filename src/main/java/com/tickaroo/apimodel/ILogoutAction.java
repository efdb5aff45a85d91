package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LogoutAction. */
public interface ILogoutAction extends IAbstractAction {
}
