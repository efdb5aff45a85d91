package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamTournamentGamedayRef. */
public interface ITeamTournamentGamedayRef extends IAbstractRef {
}
