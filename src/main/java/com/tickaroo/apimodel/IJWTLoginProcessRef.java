package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::JWTLoginProcessRef. */
public interface IJWTLoginProcessRef extends IAbstractLoginProcessRef {
}
