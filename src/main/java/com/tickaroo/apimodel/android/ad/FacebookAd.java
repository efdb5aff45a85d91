/*
 * AbstractAd subtype with no state of its own; its constructor tags the instance by writing
 * TypeName into _type.
 */
package com.tickaroo.apimodel.android.ad;

import com.tickaroo.apimodel.ad.IFacebookAd;

/** Model class for "Tik::ApiModel::Ad::FacebookAd". */
public class FacebookAd extends AbstractAd implements IFacebookAd {

  public static final String TypeName = "Tik::ApiModel::Ad::FacebookAd";

  public FacebookAd() {
    _type = TypeName;
  }
}
