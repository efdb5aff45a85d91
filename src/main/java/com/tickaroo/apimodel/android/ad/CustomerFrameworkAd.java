/*
 * Inherits all data from AbstractAd and only sets _type to TypeName, the string that identifies
 * this ad kind in the API model.
 */
package com.tickaroo.apimodel.android.ad;

import com.tickaroo.apimodel.ad.ICustomerFrameworkAd;

/** Model class for "Tik::ApiModel::Ad::CustomerFrameworkAd". */
public class CustomerFrameworkAd extends AbstractAd implements ICustomerFrameworkAd {

  public static final String TypeName = "Tik::ApiModel::Ad::CustomerFrameworkAd";

  public CustomerFrameworkAd() {
    _type = TypeName;
  }
}
