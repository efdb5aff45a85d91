/*
 * An action subtype with no fields of its own. Its constructor only sets the inherited _type to
 * TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IGetAction;

/** Model class for "Tik::ApiModel::GetAction". */
public class GetAction extends AbstractAction implements IGetAction {

  public static final String TypeName = "Tik::ApiModel::GetAction";

  public GetAction() {
    _type = TypeName;
  }
}
