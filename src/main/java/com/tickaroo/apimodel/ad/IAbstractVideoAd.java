package com.tickaroo.apimodel.ad;

/** API model type Tik::ApiModel::Ad::AbstractVideoAd. */
public interface IAbstractVideoAd extends IAbstractAd {
}
