/*
 * Row holding an array of milestone items; it declares no setter.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MilestoneRow. */
public interface IMilestoneRow extends IAbstractRow {
  IMilestoneItem[] getItems();
}
