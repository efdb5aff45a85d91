/*
 * A reference subtype with no own fields. Construction sets nothing but the inherited _type, to
 * TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ICreateTickerRef;

/** Model class for "Tik::ApiModel::CreateTickerRef". */
public class CreateTickerRef extends AbstractRef implements ICreateTickerRef {

  public static final String TypeName = "Tik::ApiModel::CreateTickerRef";

  public CreateTickerRef() {
    _type = TypeName;
  }
}
