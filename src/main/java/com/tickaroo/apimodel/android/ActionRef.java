/*
 * Reference that carries an action; it extends AbstractRef and sets _type after the superclass
 * constructors have run.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IActionRef;

/** Model class for "Tik::ApiModel::ActionRef". */
public class ActionRef extends AbstractRef implements IActionRef {

  public static final String TypeName = "Tik::ApiModel::ActionRef";

  /**
   * Parsing keeps the value only if it implements IAbstractAction.
   */
  private IAbstractAction action;

  public ActionRef() {
    _type = TypeName;
  }

  @Override
  public IAbstractAction getAction() {
    return action;
  }

  @Override
  public void setAction(IAbstractAction action) {
    this.action = action;
  }
}
