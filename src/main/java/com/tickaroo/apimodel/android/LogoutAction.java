/*
 * An action with no fields of its own; construction only writes its type tag into _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ILogoutAction;

/** Model class for "Tik::ApiModel::LogoutAction". */
public class LogoutAction extends AbstractAction implements ILogoutAction {

  public static final String TypeName = "Tik::ApiModel::LogoutAction";

  public LogoutAction() {
    _type = TypeName;
  }
}
