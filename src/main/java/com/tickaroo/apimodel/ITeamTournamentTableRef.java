package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamTournamentTableRef. */
public interface ITeamTournamentTableRef extends IAbstractRef {
}
