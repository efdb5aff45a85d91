/*
 * A header object with no fields of its own. The constructor only stamps the inherited _type with
 * TypeName before the object is used.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IDefaultProfileHeader;

/** Model class for "Tik::ApiModel::DefaultProfileHeader". */
public class DefaultProfileHeader extends ApiObject implements IDefaultProfileHeader {

  public static final String TypeName = "Tik::ApiModel::DefaultProfileHeader";

  public DefaultProfileHeader() {
    _type = TypeName;
  }
}
