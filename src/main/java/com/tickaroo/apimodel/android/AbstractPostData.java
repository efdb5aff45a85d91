/*
 * Post-data model with no fields beyond ApiObject; the constructor only sets the type tag to its
 * TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractPostData;

/** Model class for "Tik::ApiModel::AbstractPostData". */
public class AbstractPostData extends ApiObject implements IAbstractPostData {

  public static final String TypeName = "Tik::ApiModel::AbstractPostData";

  public AbstractPostData() {
    _type = TypeName;
  }
}
