/*
 * Geocodeable row with title, subtitle and an array of actions.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LocationMetaRow. */
public interface ILocationMetaRow extends IAbstractRow, IGeocodeable {
  IAbstractAction[] getActions();

  String getSubtitle();

  String getTitle();
}
