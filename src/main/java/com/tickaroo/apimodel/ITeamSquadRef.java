package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamSquadRef. */
public interface ITeamSquadRef extends IAbstractRef {
}
