package com.tickaroo.apimodel.tables;

/** API model type Tik::ApiModel::Tables::DefaultRow. */
public interface IDefaultRow extends IRow {
}
