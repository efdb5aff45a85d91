/*
 * Adds nothing to AbstractRef except setting the inherited _type to the SearchRef type string.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISearchRef;

/** Model class for "Tik::ApiModel::SearchRef". */
public class SearchRef extends AbstractRef implements ISearchRef {

  public static final String TypeName = "Tik::ApiModel::SearchRef";

  public SearchRef() {
    _type = TypeName;
  }
}
