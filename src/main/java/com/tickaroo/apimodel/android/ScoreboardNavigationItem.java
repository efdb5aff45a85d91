/*
 * Declares no fields of its own; constructing it only sets the inherited _type to the
 * ScoreboardNavigationItem type string.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IScoreboardNavigationItem;

/** Model class for "Tik::ApiModel::ScoreboardNavigationItem". */
public class ScoreboardNavigationItem extends ApiObject implements IScoreboardNavigationItem {

  public static final String TypeName = "Tik::ApiModel::ScoreboardNavigationItem";

  public ScoreboardNavigationItem() {
    _type = TypeName;
  }
}
