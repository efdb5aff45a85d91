/*
 * An edit-reference with no fields of its own, derived from AbstractEditRef; the constructor sets
 * _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITickerEditRef;

/** Model class for "Tik::ApiModel::TickerEditRef". */
public class TickerEditRef extends AbstractEditRef implements ITickerEditRef {

  public static final String TypeName = "Tik::ApiModel::TickerEditRef";

  public TickerEditRef() {
    _type = TypeName;
  }
}
