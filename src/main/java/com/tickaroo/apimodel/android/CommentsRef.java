/*
 * A reference subtype with no own fields. Construction only sets the inherited _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ICommentsRef;

/** Model class for "Tik::ApiModel::CommentsRef". */
public class CommentsRef extends AbstractRef implements ICommentsRef {

  public static final String TypeName = "Tik::ApiModel::CommentsRef";

  public CommentsRef() {
    _type = TypeName;
  }
}
