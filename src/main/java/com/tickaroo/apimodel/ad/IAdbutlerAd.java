package com.tickaroo.apimodel.ad;

/** API model type Tik::ApiModel::Ad::AdbutlerAd. */
public interface IAdbutlerAd extends IAbstractAd {
}
