package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TitleScoreboard. */
public interface ITitleScoreboard extends IMultiScoreboard {
}
