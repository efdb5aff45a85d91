/*
 * Row pairing one lineup group for each of the two opponents.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::DualLineupGroupRow. */
public interface IDualLineupGroupRow extends IAbstractRow {
  IRowLineupGroup getOpponent1Group();

  IRowLineupGroup getOpponent2Group();
}
