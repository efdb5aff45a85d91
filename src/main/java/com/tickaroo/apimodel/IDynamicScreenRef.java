package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::DynamicScreenRef. */
public interface IDynamicScreenRef extends IAbstractRef {
}
