/*
 * A reference subtype carrying no fields of its own. The only work, done in the constructor, is
 * assigning TypeName to the inherited _type after the implicit super() call.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ICreateTickerSportstypeGroupSelectRef;

/** Model class for "Tik::ApiModel::CreateTickerSportstypeGroupSelectRef". */
public class CreateTickerSportstypeGroupSelectRef extends AbstractRef implements ICreateTickerSportstypeGroupSelectRef {

  public static final String TypeName = "Tik::ApiModel::CreateTickerSportstypeGroupSelectRef";

  public CreateTickerSportstypeGroupSelectRef() {
    _type = TypeName;
  }
}
