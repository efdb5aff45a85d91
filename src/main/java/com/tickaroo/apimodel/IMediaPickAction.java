package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MediaPickAction. */
public interface IMediaPickAction extends IAbstractAction {
}
