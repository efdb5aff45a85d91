package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamTickerSummaryEditRef. */
public interface ITeamTickerSummaryEditRef extends IAbstractEditRef {
}
