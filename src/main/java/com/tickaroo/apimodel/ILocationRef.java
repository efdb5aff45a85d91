/*
 * Reference that names a location by id string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LocationRef. */
public interface ILocationRef extends IAbstractRef {
  String getLocationId();
}
