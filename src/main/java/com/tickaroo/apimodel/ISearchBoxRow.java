/*
 * Row whose only added field is a title string for the search box.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SearchBoxRow. */
public interface ISearchBoxRow extends IAbstractRow {
  String getTitle();
}
