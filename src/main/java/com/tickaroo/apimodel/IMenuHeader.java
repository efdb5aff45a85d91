package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MenuHeader. */
public interface IMenuHeader extends IApiObject {
}
