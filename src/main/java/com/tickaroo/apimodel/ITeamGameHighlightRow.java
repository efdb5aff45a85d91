/*
 * Highlight row carrying an array of abstract highlight items.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamGameHighlightRow. */
public interface ITeamGameHighlightRow extends IAbstractHighlightRow {
  IAbstractHighlightItem[] getItems();
}
