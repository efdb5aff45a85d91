package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ProfileRow. */
public interface IProfileRow extends IAbstractRow {
}
