/*
 * Row whose only added field is a title string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SectionHeadlineRow. */
public interface ISectionHeadlineRow extends IAbstractRow {
  String getTitle();
}
