package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamHomeRef. */
public interface ITeamHomeRef extends IAbstractRef {
}
