/*
 * Row whose only added field is one image.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ImageRow. */
public interface IImageRow extends IAbstractRow {
  IImage getImage();
}
