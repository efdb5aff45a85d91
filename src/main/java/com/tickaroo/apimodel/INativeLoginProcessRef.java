package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::NativeLoginProcessRef. */
public interface INativeLoginProcessRef extends IAbstractLoginProcessRef {
}
