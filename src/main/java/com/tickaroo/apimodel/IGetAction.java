package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::GetAction. */
public interface IGetAction extends IAbstractAction {
}
