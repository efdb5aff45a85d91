/*
 * Suggestion entry with an id from get_id, a title and a subtitle.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SuggestionItem. */
public interface ISuggestionItem extends IApiObject {
  String get_id();

  String getSubtitle();

  String getTitle();
}
