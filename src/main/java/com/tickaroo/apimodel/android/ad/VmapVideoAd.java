/*
 * Builds on AbstractVideoAd rather than AbstractAd and adds no fields; the constructor sets _type
 * to TypeName.
 */
package com.tickaroo.apimodel.android.ad;

import com.tickaroo.apimodel.ad.IVmapVideoAd;

/** Model class for "Tik::ApiModel::Ad::VmapVideoAd". */
public class VmapVideoAd extends AbstractVideoAd implements IVmapVideoAd {

  public static final String TypeName = "Tik::ApiModel::Ad::VmapVideoAd";

  public VmapVideoAd() {
    _type = TypeName;
  }
}
