package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TickerClaimPostData. */
public interface ITickerClaimPostData extends IAbstractPostData {
}
