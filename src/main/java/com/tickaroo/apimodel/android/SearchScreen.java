/*
 * Reuses every Screen field; its constructor runs after Screen's and replaces _type with the
 * SearchScreen type string.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISearchScreen;

/** Model class for "Tik::ApiModel::SearchScreen". */
public class SearchScreen extends Screen implements ISearchScreen {

  public static final String TypeName = "Tik::ApiModel::SearchScreen";

  public SearchScreen() {
    _type = TypeName;
  }
}
