/*
 * Meta info model with no fields of its own; the constructor only writes TypeName into the
 * inherited _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IProfileHeaderAttributeMetaInfo;

/** Model class for "Tik::ApiModel::ProfileHeaderAttributeMetaInfo". */
public class ProfileHeaderAttributeMetaInfo extends ApiObject implements IProfileHeaderAttributeMetaInfo {

  public static final String TypeName = "Tik::ApiModel::ProfileHeaderAttributeMetaInfo";

  public ProfileHeaderAttributeMetaInfo() {
    _type = TypeName;
  }
}
