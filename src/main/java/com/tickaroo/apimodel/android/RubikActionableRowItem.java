/*
 * Pairs a wrapped row item with a set of actions under the RubikActionableRowItem type string,
 * written into the inherited _type on construction; both fields start null.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IAbstractRowItem;
import com.tickaroo.apimodel.IRubikActionableRowItem;

/** Model class for "Tik::ApiModel::RubikActionableRowItem". */
public class RubikActionableRowItem extends AbstractRowItem implements IRubikActionableRowItem {

  public static final String TypeName = "Tik::ApiModel::RubikActionableRowItem";

  private IAbstractAction[] actions;
  private IAbstractRowItem item;

  public RubikActionableRowItem() {
    _type = TypeName;
  }

  @Override
  public IAbstractAction[] getActions() {
    return actions;
  }

  @Override
  public IAbstractRowItem getItem() {
    return item;
  }

  /**
   * Stores the caller's array reference as is, so later edits to that array show through
   * getActions.
   */
  public void setActions(IAbstractAction[] actions) {
    this.actions = actions;
  }

  public void setItem(IAbstractRowItem item) {
    this.item = item;
  }
}
