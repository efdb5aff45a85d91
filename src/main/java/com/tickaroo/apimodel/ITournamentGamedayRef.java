package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TournamentGamedayRef. */
public interface ITournamentGamedayRef extends IAbstractRef {
}
