package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ExternalTrackAction. */
public interface IExternalTrackAction extends IAbstractAction {
}
