/*
 * Declares no fields; the constructor only sets the inherited _type to the ShortTicker type
 * string.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IShortTicker;

/** Model class for "Tik::ApiModel::ShortTicker". */
public class ShortTicker extends ApiObject implements IShortTicker {

  public static final String TypeName = "Tik::ApiModel::ShortTicker";

  public ShortTicker() {
    _type = TypeName;
  }
}
