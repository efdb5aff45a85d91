/*
 * Reference that wraps a replaceable action, itself an IAbstractAction.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ActionRef. */
public interface IActionRef extends IAbstractRef {
  IAbstractAction getAction();

  void setAction(IAbstractAction action);
}
