package com.tickaroo.apimodel.ad;

/** API model type Tik::ApiModel::Ad::CustomerFrameworkAd. */
public interface ICustomerFrameworkAd extends IAbstractAd {
}
