/*
 * Mixin exposing lat and lng values, both held as strings.
 */
package com.tickaroo.apimodel;

/** API model type Geocodeable. */
public interface IGeocodeable extends IApiObject {
  String getLat();

  String getLng();
}
