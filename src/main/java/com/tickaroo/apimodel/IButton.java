package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Button. */
public interface IButton extends IApiObject {
}
