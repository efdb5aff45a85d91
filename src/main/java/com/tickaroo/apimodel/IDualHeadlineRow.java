/*
 * Headline row carrying two separate title strings.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::DualHeadlineRow. */
public interface IDualHeadlineRow extends IAbstractRow {
  String getTitle1();

  String getTitle2();
}
