package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MoreAction. */
public interface IMoreAction extends IAbstractAction {
}
