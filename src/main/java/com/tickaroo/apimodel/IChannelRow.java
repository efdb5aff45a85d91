package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ChannelRow. */
public interface IChannelRow extends IAbstractRow {
}
