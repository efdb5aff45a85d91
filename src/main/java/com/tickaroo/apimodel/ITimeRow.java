/*
 * Row holding a single timestamp as a long, returned by getTs.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TimeRow. */
public interface ITimeRow extends IAbstractRow {
  long getTs();
}
