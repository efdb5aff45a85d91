/*
 * Row whose only added field is an array of appearance strings.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SeparatorRow. */
public interface ISeparatorRow extends IAbstractRow {
  String[] getAppearance();
}
