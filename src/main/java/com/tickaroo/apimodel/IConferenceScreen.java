package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ConferenceScreen. */
public interface IConferenceScreen extends IScreen {
}
