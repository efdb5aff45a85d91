package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::PullToRefreshInput. */
public interface IPullToRefreshInput extends IAbstractInput {
}
