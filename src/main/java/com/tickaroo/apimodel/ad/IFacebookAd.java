package com.tickaroo.apimodel.ad;

/** API model type Tik::ApiModel::Ad::FacebookAd. */
public interface IFacebookAd extends IAbstractAd {
}
