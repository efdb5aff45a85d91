package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ColToggleState. */
public interface IColToggleState extends IAbstractState {
}
