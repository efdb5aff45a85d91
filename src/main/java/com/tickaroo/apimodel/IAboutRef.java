package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AboutRef. */
public interface IAboutRef extends IAbstractRef {
}
