package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamPlayerRef. */
public interface ITeamPlayerRef extends IAbstractRef {
}
