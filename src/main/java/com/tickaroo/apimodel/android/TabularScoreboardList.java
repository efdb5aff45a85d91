/*
 * Adds no fields to AbstractScoreboardList; the constructor only sets the inherited _type to the
 * TabularScoreboardList type string.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITabularScoreboardList;

/** Model class for "Tik::ApiModel::TabularScoreboardList". */
public class TabularScoreboardList extends AbstractScoreboardList implements ITabularScoreboardList {

  public static final String TypeName = "Tik::ApiModel::TabularScoreboardList";

  public TabularScoreboardList() {
    _type = TypeName;
  }
}
