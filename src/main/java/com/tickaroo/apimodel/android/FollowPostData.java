/*
 * A post data subtype with no fields of its own. The constructor only sets the inherited _type to
 * TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IFollowPostData;

/** Model class for "Tik::ApiModel::FollowPostData". */
public class FollowPostData extends AbstractPostData implements IFollowPostData {

  public static final String TypeName = "Tik::ApiModel::FollowPostData";

  public FollowPostData() {
    _type = TypeName;
  }
}
