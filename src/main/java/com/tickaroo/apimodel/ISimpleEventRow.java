/*
 * Event row with a headline, an icon string and an abstract state.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SimpleEventRow. */
public interface ISimpleEventRow extends IAbstractEventRow {
  String getHeadline();

  String getIcon();

  IAbstractState getState();
}
