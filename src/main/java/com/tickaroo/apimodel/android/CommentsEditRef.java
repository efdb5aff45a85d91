/*
 * An edit reference that adds no fields of its own. The constructor only sets the inherited _type
 * to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ICommentsEditRef;

/** Model class for "Tik::ApiModel::CommentsEditRef". */
public class CommentsEditRef extends AbstractEditRef implements ICommentsEditRef {

  public static final String TypeName = "Tik::ApiModel::CommentsEditRef";

  public CommentsEditRef() {
    _type = TypeName;
  }
}
