/*
 * An action type with no extra fields; constructing it only sets the inherited _type to the
 * ShowAction type string.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IShowAction;

/** Model class for "Tik::ApiModel::ShowAction". */
public class ShowAction extends AbstractAction implements IShowAction {

  public static final String TypeName = "Tik::ApiModel::ShowAction";

  public ShowAction() {
    _type = TypeName;
  }
}
