package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::GoalHighlightItem. */
public interface IGoalHighlightItem extends IAbstractHighlightItem {
}
