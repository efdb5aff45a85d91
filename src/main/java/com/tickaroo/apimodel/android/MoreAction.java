/*
 * An action with no fields; the constructor only stamps this TypeName into the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMoreAction;

/** Model class for "Tik::ApiModel::MoreAction". */
public class MoreAction extends AbstractAction implements IMoreAction {

  public static final String TypeName = "Tik::ApiModel::MoreAction";

  public MoreAction() {
    _type = TypeName;
  }
}
