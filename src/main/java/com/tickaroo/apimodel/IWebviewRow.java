package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::WebviewRow. */
public interface IWebviewRow extends IAbstractRow {
}
