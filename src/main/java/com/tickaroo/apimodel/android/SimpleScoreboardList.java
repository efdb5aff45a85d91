/*
 * Adds no fields to AbstractScoreboardList; its constructor only sets the inherited _type to the
 * SimpleScoreboardList type string.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISimpleScoreboardList;

/** Model class for "Tik::ApiModel::SimpleScoreboardList". */
public class SimpleScoreboardList extends AbstractScoreboardList implements ISimpleScoreboardList {

  public static final String TypeName = "Tik::ApiModel::SimpleScoreboardList";

  public SimpleScoreboardList() {
    _type = TypeName;
  }
}
