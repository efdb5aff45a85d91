/*
 * Row whose only added field is a text string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TextRow. */
public interface ITextRow extends IAbstractRow {
  String getText();
}
