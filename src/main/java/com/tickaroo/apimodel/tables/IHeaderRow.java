package com.tickaroo.apimodel.tables;

/** API model type Tik::ApiModel::Tables::HeaderRow. */
public interface IHeaderRow extends IRow {
}
