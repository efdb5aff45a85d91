package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamsRef. */
public interface ITeamsRef extends IAbstractRef {
}
