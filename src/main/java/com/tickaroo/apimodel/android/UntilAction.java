/*
 * An action type with no fields; the constructor stores TypeName in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IUntilAction;

/** Model class for "Tik::ApiModel::UntilAction". */
public class UntilAction extends AbstractAction implements IUntilAction {

  public static final String TypeName = "Tik::ApiModel::UntilAction";

  public UntilAction() {
    _type = TypeName;
  }
}
