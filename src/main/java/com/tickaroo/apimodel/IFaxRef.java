package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::FaxRef. */
public interface IFaxRef extends IAbstractRef {
}
