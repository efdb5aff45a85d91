package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::NavigableScreen. */
public interface INavigableScreen extends IScreen {
}
