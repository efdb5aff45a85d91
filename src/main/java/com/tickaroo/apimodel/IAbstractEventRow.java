package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractEventRow. */
public interface IAbstractEventRow extends IAbstractRow {
}
