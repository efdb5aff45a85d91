package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamPlayerEditRef. */
public interface ITeamPlayerEditRef extends IAbstractEditRef {
}
