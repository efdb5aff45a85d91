/*
 * Row showing an icon and a title, both plain strings.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::EmptyMessageRow. */
public interface IEmptyMessageRow extends IAbstractRow {
  String getIcon();

  String getTitle();
}
