/*
 * A highlight item subtype with no own fields. The constructor only writes TypeName into the
 * inherited _type after the implicit super() call.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IGoalHighlightItem;

/** Model class for "Tik::ApiModel::GoalHighlightItem". */
public class GoalHighlightItem extends AbstractHighlightItem implements IGoalHighlightItem {

  public static final String TypeName = "Tik::ApiModel::GoalHighlightItem";

  public GoalHighlightItem() {
    _type = TypeName;
  }
}
