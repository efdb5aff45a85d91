/*
 * One entry of a statistic action, made of a title and a subtitle string, tagged with its type
 * string in the inherited _type when built. Both getters return null until their setters are
 * called.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IStatisticActionItem;

/** Model class for "Tik::ApiModel::StatisticActionItem". */
public class StatisticActionItem extends ApiObject implements IStatisticActionItem {

  public static final String TypeName = "Tik::ApiModel::StatisticActionItem";

  private String subtitle;
  private String title;

  public StatisticActionItem() {
    _type = TypeName;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
