/*
 * Row pairing one owner with an array of profile header meta infos, such as ProfileHeaderMetaInfo
 * title and subtitle pairs; both are plain references.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IOwner;
import com.tickaroo.apimodel.IOwnerMetaRow;
import com.tickaroo.apimodel.IProfileHeaderMetaInfo;

/** Model class for "Tik::ApiModel::OwnerMetaRow". */
public class OwnerMetaRow extends AbstractRow implements IOwnerMetaRow {

  public static final String TypeName = "Tik::ApiModel::OwnerMetaRow";

  /**
   * The array is stored and returned without copying, so callers share it with the row; null until
   * set.
   */
  private IProfileHeaderMetaInfo[] metaInfos;
  private IOwner owner;

  public OwnerMetaRow() {
    _type = TypeName;
  }

  @Override
  public IProfileHeaderMetaInfo[] getMetaInfos() {
    return metaInfos;
  }

  @Override
  public IOwner getOwner() {
    return owner;
  }

  public void setMetaInfos(IProfileHeaderMetaInfo[] metaInfos) {
    this.metaInfos = metaInfos;
  }

  public void setOwner(IOwner owner) {
    this.owner = owner;
  }
}
