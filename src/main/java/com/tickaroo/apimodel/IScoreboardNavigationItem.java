package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ScoreboardNavigationItem. */
public interface IScoreboardNavigationItem extends IApiObject {
}
