/*
 * Container for an array of suggestion items, with no setter.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SuggestionList. */
public interface ISuggestionList extends IApiObject {
  ISuggestionItem[] getItems();
}
