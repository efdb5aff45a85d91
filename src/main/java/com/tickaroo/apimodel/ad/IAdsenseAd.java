package com.tickaroo.apimodel.ad;

/** API model type Tik::ApiModel::Ad::AdsenseAd. */
public interface IAdsenseAd extends IAbstractAd {
}
