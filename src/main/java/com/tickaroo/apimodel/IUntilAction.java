package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::UntilAction. */
public interface IUntilAction extends IAbstractAction {
}
