/*
 * A reference subtype that adds no state. Its constructor only sets the inherited _type field to
 * the TypeName constant.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ICreateTickerOrgaSelectRef;

/** Model class for "Tik::ApiModel::CreateTickerOrgaSelectRef". */
public class CreateTickerOrgaSelectRef extends AbstractRef implements ICreateTickerOrgaSelectRef {

  public static final String TypeName = "Tik::ApiModel::CreateTickerOrgaSelectRef";

  public CreateTickerOrgaSelectRef() {
    _type = TypeName;
  }
}
