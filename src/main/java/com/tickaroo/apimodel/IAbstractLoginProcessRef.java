package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractLoginProcessRef. */
public interface IAbstractLoginProcessRef extends IAbstractRef {
}
