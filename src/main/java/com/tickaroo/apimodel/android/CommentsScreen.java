/*
 * A Screen subtype with no own fields. Because the assignment runs after the implicit super()
 * call, TypeName is the _type that remains.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ICommentsScreen;

/** Model class for "Tik::ApiModel::CommentsScreen". */
public class CommentsScreen extends Screen implements ICommentsScreen {

  public static final String TypeName = "Tik::ApiModel::CommentsScreen";

  public CommentsScreen() {
    _type = TypeName;
  }
}
