package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamTournamentScheduleRef. */
public interface ITeamTournamentScheduleRef extends IAbstractRef {
}
