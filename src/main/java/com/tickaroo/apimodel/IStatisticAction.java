/*
 * Bar action with a title and an icon that lists statistic items, each a title and subtitle pair.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::StatisticAction. */
public interface IStatisticAction extends IAbstractAction, IBarAction {
  String getIcon();

  IStatisticActionItem[] getItems();

  String getTitle();
}
