package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TagGamedayRef. */
public interface ITagGamedayRef extends IAbstractRef {
}
