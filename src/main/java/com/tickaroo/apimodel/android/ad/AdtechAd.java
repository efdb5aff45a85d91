/*
 * Carries only inherited AbstractAd data; construction ends by storing TypeName in _type, marking
 * the object's API type.
 */
package com.tickaroo.apimodel.android.ad;

import com.tickaroo.apimodel.ad.IAdtechAd;

/** Model class for "Tik::ApiModel::Ad::AdtechAd". */
public class AdtechAd extends AbstractAd implements IAdtechAd {

  public static final String TypeName = "Tik::ApiModel::Ad::AdtechAd";

  public AdtechAd() {
    _type = TypeName;
  }
}
