/*
 * Contract for an API object with an is-playable flag that can be read and set.
 */
package com.tickaroo.apimodel;

/** API model type Playable. */
public interface IPlayable extends IApiObject {
  boolean getIsPlayable();

  void setIsPlayable(boolean isPlayable);
}
