/*
 * State that adds one text string to the active state.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LiveState. */
public interface ILiveState extends IAbstractState {
  String getText();
}
