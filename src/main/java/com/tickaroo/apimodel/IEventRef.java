package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::EventRef. */
public interface IEventRef extends IAbstractRef {
}
