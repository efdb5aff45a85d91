package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::UserEditRef. */
public interface IUserEditRef extends IAbstractEditRef {
}
