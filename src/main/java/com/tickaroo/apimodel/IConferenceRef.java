package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ConferenceRef. */
public interface IConferenceRef extends IAbstractRef {
}
