package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::PhoneRef. */
public interface IPhoneRef extends IAbstractRef {
}
