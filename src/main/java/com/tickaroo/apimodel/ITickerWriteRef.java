/*
 * Edit reference with a local id that can be read and replaced.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TickerWriteRef. */
public interface ITickerWriteRef extends IAbstractEditRef {
  String getLocalId();

  void setLocalId(String localId);
}
