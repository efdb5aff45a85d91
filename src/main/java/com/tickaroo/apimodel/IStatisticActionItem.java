/*
 * One title and subtitle pair inside a statistic action's item array.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::StatisticActionItem. */
public interface IStatisticActionItem extends IApiObject {
  String getSubtitle();

  String getTitle();
}
