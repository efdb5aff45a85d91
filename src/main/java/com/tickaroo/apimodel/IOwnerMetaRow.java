/*
 * Row that combines one owner with an array of profile header meta infos.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::OwnerMetaRow. */
public interface IOwnerMetaRow extends IAbstractRow {
  IProfileHeaderMetaInfo[] getMetaInfos();

  IOwner getOwner();
}
