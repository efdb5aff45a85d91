/*
 * Row with a title and a count, the count held as a string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::CommentsLinkRow. */
public interface ICommentsLinkRow extends IAbstractRow {
  String getCount();

  String getTitle();
}
