package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SearchScreen. */
public interface ISearchScreen extends IScreen {
}
