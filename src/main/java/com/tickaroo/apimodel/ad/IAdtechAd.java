package com.tickaroo.apimodel.ad;

/** API model type Tik::ApiModel::Ad::AdtechAd. */
public interface IAdtechAd extends IAbstractAd {
}
