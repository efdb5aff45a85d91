/*
 * Holds an array of ISuggestionItem entries under its type string, set in the inherited _type at
 * construction; getItems returns the stored array itself, which is null until setItems runs.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISuggestionItem;
import com.tickaroo.apimodel.ISuggestionList;

/** Model class for "Tik::ApiModel::SuggestionList". */
public class SuggestionList extends ApiObject implements ISuggestionList {

  public static final String TypeName = "Tik::ApiModel::SuggestionList";

  private ISuggestionItem[] items;

  public SuggestionList() {
    _type = TypeName;
  }

  @Override
  public ISuggestionItem[] getItems() {
    return items;
  }

  public void setItems(ISuggestionItem[] items) {
    this.items = items;
  }
}
