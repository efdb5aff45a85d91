package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LoadNextRow. */
public interface ILoadNextRow extends IAbstractRow {
}
