package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::RowTournament. */
public interface IRowTournament extends IAbstractRowItem {
}
