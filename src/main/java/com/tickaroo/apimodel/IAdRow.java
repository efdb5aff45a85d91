/*
 * Row holding a replaceable array of ads from the ad subpackage.
 */
package com.tickaroo.apimodel;

import com.tickaroo.apimodel.ad.IAbstractAd;

/** API model type Tik::ApiModel::AdRow. */
public interface IAdRow extends IAbstractRow {
  IAbstractAd[] getStack();

  void setStack(IAbstractAd[] stack);
}
