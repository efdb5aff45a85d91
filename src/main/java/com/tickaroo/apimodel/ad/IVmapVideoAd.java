package com.tickaroo.apimodel.ad;

/** API model type Tik::ApiModel::Ad::VmapVideoAd. */
public interface IVmapVideoAd extends IAbstractVideoAd {
}
