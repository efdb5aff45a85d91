/*
 * Menu-capable row listing lineup groups for a single opponent.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LineupRow. */
public interface ILineupRow extends IAbstractRow, IMenuable {
  IRowLineupGroup[] getGroups();

  IOpponent getOpponent();
}
