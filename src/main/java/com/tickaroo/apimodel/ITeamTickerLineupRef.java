package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamTickerLineupRef. */
public interface ITeamTickerLineupRef extends IAbstractRef {
}
