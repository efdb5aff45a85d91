/*
 * An action carrying an icon, a title and an array of IStatisticActionItem entries, with its type
 * string set in the inherited _type at construction.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IStatisticAction;
import com.tickaroo.apimodel.IStatisticActionItem;

/** Model class for "Tik::ApiModel::StatisticAction". */
public class StatisticAction extends AbstractAction implements IStatisticAction {

  public static final String TypeName = "Tik::ApiModel::StatisticAction";

  private String icon;
  private IStatisticActionItem[] items;
  private String title;

  public StatisticAction() {
    _type = TypeName;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public IStatisticActionItem[] getItems() {
    return items;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  /**
   * Stores the given array reference unchanged; a null or empty array is kept as is.
   */
  public void setItems(IStatisticActionItem[] items) {
    this.items = items;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
