/*
 * Row holding a stack of ads on top of the AbstractRow attributes.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAdRow;
import com.tickaroo.apimodel.ad.IAbstractAd;

/** Model class for "Tik::ApiModel::AdRow". */
public class AdRow extends AbstractRow implements IAdRow {

  public static final String TypeName = "Tik::ApiModel::AdRow";

  /**
   * On parse, elements that are not IAbstractAd instances are dropped.
   */
  private IAbstractAd[] stack;

  public AdRow() {
    _type = TypeName;
  }

  @Override
  public IAbstractAd[] getStack() {
    return stack;
  }

  @Override
  public void setStack(IAbstractAd[] stack) {
    this.stack = stack;
  }
}
