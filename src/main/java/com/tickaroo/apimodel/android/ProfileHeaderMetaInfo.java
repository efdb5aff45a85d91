/*
 * Holds one title and subtitle pair used as profile header meta info, the kind collected in
 * OwnerMetaRow's metaInfos array; fields are null until set.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IProfileHeaderMetaInfo;

/** Model class for "Tik::ApiModel::ProfileHeaderMetaInfo". */
public class ProfileHeaderMetaInfo extends ApiObject implements IProfileHeaderMetaInfo {

  public static final String TypeName = "Tik::ApiModel::ProfileHeaderMetaInfo";

  private String subtitle;
  private String title;

  public ProfileHeaderMetaInfo() {
    _type = TypeName;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
