package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TitleScoreRow. */
public interface ITitleScoreRow extends IAbstractRow {
}
