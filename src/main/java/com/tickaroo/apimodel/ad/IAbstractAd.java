/*
 * Read-only base contract that every ad model type here extends, with two getters.
 */
package com.tickaroo.apimodel.ad;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IApiObject;

/** API model type Tik::ApiModel::Ad::AbstractAd. */
public interface IAbstractAd extends IApiObject {
  int getProbability();

  IAbstractAction getTrackable();
}
