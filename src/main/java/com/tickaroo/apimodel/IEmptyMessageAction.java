/*
 * Action that carries a row item and the name of a target group.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::EmptyMessageAction. */
public interface IEmptyMessageAction extends IAbstractAction {
  IAbstractRow getItem();

  String getTargetGroup();
}
