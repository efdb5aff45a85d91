package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::VideoAlternative. */
public interface IVideoAlternative extends IApiObject {
}
