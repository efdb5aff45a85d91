/*
 * Row item that adds a state and a subtitle.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::EventRowItem. */
public interface IEventRowItem extends IAbstractRowItem {
  IAbstractState getState();

  String getSubtitle();
}
