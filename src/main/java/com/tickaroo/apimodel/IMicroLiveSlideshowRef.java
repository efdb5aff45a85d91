package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MicroLiveSlideshowRef. */
public interface IMicroLiveSlideshowRef extends IAbstractRef {
}
