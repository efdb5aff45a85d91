/*
 * Adds no fields; the constructor sets _type to TypeName after the AbstractAd constructor runs, so
 * this name wins.
 */
package com.tickaroo.apimodel.android.ad;

import com.tickaroo.apimodel.ad.IAdsenseAd;

/** Model class for "Tik::ApiModel::Ad::AdsenseAd". */
public class AdsenseAd extends AbstractAd implements IAdsenseAd {

  public static final String TypeName = "Tik::ApiModel::Ad::AdsenseAd";

  public AdsenseAd() {
    _type = TypeName;
  }
}
