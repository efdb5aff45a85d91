package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AddressRef. */
public interface IAddressRef extends IAbstractRef {
}
