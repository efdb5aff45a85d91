/*
 * Row whose only added field is a title.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LoadMoreRow. */
public interface ILoadMoreRow extends IAbstractRow {
  String getTitle();
}
