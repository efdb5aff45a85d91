/*
 * Row whose only added field is a title string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::HeadlineRow. */
public interface IHeadlineRow extends IAbstractRow {
  String getTitle();
}
