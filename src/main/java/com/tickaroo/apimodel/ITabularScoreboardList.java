package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TabularScoreboardList. */
public interface ITabularScoreboardList extends IAbstractScoreboardList {
}
