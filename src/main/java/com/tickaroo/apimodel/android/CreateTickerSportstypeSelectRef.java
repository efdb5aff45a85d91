/*
 * A reference subtype without own state. The constructor only writes TypeName into the inherited
 * _type, so each instance reports this model type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ICreateTickerSportstypeSelectRef;

/** Model class for "Tik::ApiModel::CreateTickerSportstypeSelectRef". */
public class CreateTickerSportstypeSelectRef extends AbstractRef implements ICreateTickerSportstypeSelectRef {

  public static final String TypeName = "Tik::ApiModel::CreateTickerSportstypeSelectRef";

  public CreateTickerSportstypeSelectRef() {
    _type = TypeName;
  }
}
