/*
 * An action that carries one row plus a target group name, both stored and returned unchanged. The
 * constructor tags the action with TypeName in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.apimodel.IEmptyMessageAction;

/** Model class for "Tik::ApiModel::EmptyMessageAction". */
public class EmptyMessageAction extends AbstractAction implements IEmptyMessageAction {

  public static final String TypeName = "Tik::ApiModel::EmptyMessageAction";

  private IAbstractRow item;
  /**
   * The group is a plain string. Nothing in this class checks it against any group, and it is null
   * until set.
   */
  private String targetGroup;

  public EmptyMessageAction() {
    _type = TypeName;
  }

  @Override
  public IAbstractRow getItem() {
    return item;
  }

  @Override
  public String getTargetGroup() {
    return targetGroup;
  }

  public void setItem(IAbstractRow item) {
    this.item = item;
  }

  public void setTargetGroup(String targetGroup) {
    this.targetGroup = targetGroup;
  }
}
