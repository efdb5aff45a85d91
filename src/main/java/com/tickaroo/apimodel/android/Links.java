/*
 * Carries no fields; construction only tags the instance with this class's TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ILinks;

/** Model class for "Tik::ApiModel::Links". */
public class Links extends ApiObject implements ILinks {

  public static final String TypeName = "Tik::ApiModel::Links";

  public Links() {
    _type = TypeName;
  }
}
