/*
 * An AbstractAd subtype with no new fields; AbstractAd's constructor runs first, then this one
 * replaces _type.
 */
package com.tickaroo.apimodel.android.ad;

import com.tickaroo.apimodel.ad.IAdbutlerAd;

/** Model class for "Tik::ApiModel::Ad::AdbutlerAd". */
public class AdbutlerAd extends AbstractAd implements IAdbutlerAd {

  public static final String TypeName = "Tik::ApiModel::Ad::AdbutlerAd";

  public AdbutlerAd() {
    _type = TypeName;
  }
}
