package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SlideshowScreen. */
public interface ISlideshowScreen extends IScreen {
}
