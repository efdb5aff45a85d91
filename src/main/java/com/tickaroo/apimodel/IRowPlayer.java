/*
 * Row item for a player that carries an array of event icon strings.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::RowPlayer. */
public interface IRowPlayer extends IAbstractRowItem {
  String[] getEventIcons();
}
