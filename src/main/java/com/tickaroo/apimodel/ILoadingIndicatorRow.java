/*
 * Row whose only added field is a text string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LoadingIndicatorRow. */
public interface ILoadingIndicatorRow extends IAbstractRow {
  String getText();
}
