package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SimpleScoreboardList. */
public interface ISimpleScoreboardList extends IAbstractScoreboardList {
}
