package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Links. */
public interface ILinks extends IApiObject {
}
