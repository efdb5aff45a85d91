/*
 * A reference subtype with no own fields. Construction only sets the inherited _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IFollowersRef;

/** Model class for "Tik::ApiModel::FollowersRef". */
public class FollowersRef extends AbstractRef implements IFollowersRef {

  public static final String TypeName = "Tik::ApiModel::FollowersRef";

  public FollowersRef() {
    _type = TypeName;
  }
}
