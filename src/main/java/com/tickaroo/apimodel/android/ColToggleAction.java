/*
 * Action with no fields of its own; the constructor sets its _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IColToggleAction;

/** Model class for "Tik::ApiModel::ColToggleAction". */
public class ColToggleAction extends AbstractAction implements IColToggleAction {

  public static final String TypeName = "Tik::ApiModel::ColToggleAction";

  public ColToggleAction() {
    _type = TypeName;
  }
}
