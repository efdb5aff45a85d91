package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TournamentTableRef. */
public interface ITournamentTableRef extends IAbstractRef {
}
