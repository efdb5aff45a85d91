package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamLocationRef. */
public interface ITeamLocationRef extends IAbstractRef {
}
