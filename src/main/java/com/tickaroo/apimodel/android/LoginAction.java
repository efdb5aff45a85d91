/*
 * Holds two action lists, failureActions and sucessActions, as separate arrays. This class only
 * stores them and does not choose between them.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.ILoginAction;

/** Model class for "Tik::ApiModel::LoginAction". */
public class LoginAction extends AbstractAction implements ILoginAction {

  public static final String TypeName = "Tik::ApiModel::LoginAction";

  /**
   * Both arrays are kept by reference and start null, so a reader should treat null and an empty
   * array as possibly distinct cases.
   */
  private IAbstractAction[] failureActions;
  private IAbstractAction[] sucessActions;

  public LoginAction() {
    _type = TypeName;
  }

  @Override
  public IAbstractAction[] getFailureActions() {
    return failureActions;
  }

  @Override
  public IAbstractAction[] getSucessActions() {
    return sucessActions;
  }

  public void setFailureActions(IAbstractAction[] failureActions) {
    this.failureActions = failureActions;
  }

  public void setSucessActions(IAbstractAction[] sucessActions) {
    this.sucessActions = sucessActions;
  }
}
