package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::DateRow. */
public interface IDateRow extends ITimeRow {
}
