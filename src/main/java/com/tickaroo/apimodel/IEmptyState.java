package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::EmptyState. */
public interface IEmptyState extends IAbstractState {
}
