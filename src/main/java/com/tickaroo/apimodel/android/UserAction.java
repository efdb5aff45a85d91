/*
 * An action type that adds no fields; the constructor assigns TypeName to the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IUserAction;

/** Model class for "Tik::ApiModel::UserAction". */
public class UserAction extends AbstractAction implements IUserAction {

  public static final String TypeName = "Tik::ApiModel::UserAction";

  public UserAction() {
    _type = TypeName;
  }
}
