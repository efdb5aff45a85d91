/*
 * Inherits probability and trackable from AbstractAd; its constructor runs after AbstractAd's, so
 * _type ends up as this class's TypeName.
 */
package com.tickaroo.apimodel.android.ad;

import com.tickaroo.apimodel.ad.IAbstractVideoAd;

/** Model class for "Tik::ApiModel::Ad::AbstractVideoAd". */
public class AbstractVideoAd extends AbstractAd implements IAbstractVideoAd {

  public static final String TypeName = "Tik::ApiModel::Ad::AbstractVideoAd";

  public AbstractVideoAd() {
    _type = TypeName;
  }
}
