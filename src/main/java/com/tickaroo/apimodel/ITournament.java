package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Tournament. */
public interface ITournament extends IApiObject {
}
