package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SupportPageRef. */
public interface ISupportPageRef extends IAbstractRef {
}
