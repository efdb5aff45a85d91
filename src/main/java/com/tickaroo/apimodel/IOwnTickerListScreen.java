package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::OwnTickerListScreen. */
public interface IOwnTickerListScreen extends IScreen {
}
