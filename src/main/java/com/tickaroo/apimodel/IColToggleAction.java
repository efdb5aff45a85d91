package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ColToggleAction. */
public interface IColToggleAction extends IAbstractAction {
}
