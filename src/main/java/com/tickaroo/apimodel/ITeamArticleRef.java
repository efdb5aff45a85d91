package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamArticleRef. */
public interface ITeamArticleRef extends IAbstractRef {
}
