package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamAboutUsRef. */
public interface ITeamAboutUsRef extends IAbstractRef {
}
