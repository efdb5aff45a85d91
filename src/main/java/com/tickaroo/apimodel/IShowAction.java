package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ShowAction. */
public interface IShowAction extends IAbstractAction {
}
