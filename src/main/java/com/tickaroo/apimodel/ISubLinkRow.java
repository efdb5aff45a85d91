/*
 * Row whose only added field is a title string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SubLinkRow. */
public interface ISubLinkRow extends IAbstractRow {
  String getTitle();
}
