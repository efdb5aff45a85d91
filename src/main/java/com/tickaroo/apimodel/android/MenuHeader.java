/*
 * Carries no fields; the constructor only assigns this TypeName to the inherited _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMenuHeader;

/** Model class for "Tik::ApiModel::MenuHeader". */
public class MenuHeader extends ApiObject implements IMenuHeader {

  public static final String TypeName = "Tik::ApiModel::MenuHeader";

  public MenuHeader() {
    _type = TypeName;
  }
}
