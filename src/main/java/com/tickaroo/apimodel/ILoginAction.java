/*
 * Action holding two action arrays, one returned by getFailureActions and one by getSucessActions.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LoginAction. */
public interface ILoginAction extends IAbstractAction {
  IAbstractAction[] getFailureActions();

  IAbstractAction[] getSucessActions();
}
