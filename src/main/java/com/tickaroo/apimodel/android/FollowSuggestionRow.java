/*
 * A row subtype with no own fields. Its constructor only sets the inherited _type to TypeName
 * after the implicit super() call.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IFollowSuggestionRow;

/** Model class for "Tik::ApiModel::FollowSuggestionRow". */
public class FollowSuggestionRow extends AbstractRow implements IFollowSuggestionRow {

  public static final String TypeName = "Tik::ApiModel::FollowSuggestionRow";

  public FollowSuggestionRow() {
    _type = TypeName;
  }
}
