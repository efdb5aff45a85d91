package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::PushChannelRow. */
public interface IPushChannelRow extends IAbstractRow {
}
