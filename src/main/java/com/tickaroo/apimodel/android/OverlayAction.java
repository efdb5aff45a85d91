/*
 * Action model with no added state; the constructor sets _type to TypeName after the
 * AbstractAction constructor has run.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IOverlayAction;

/** Model class for "Tik::ApiModel::OverlayAction". */
public class OverlayAction extends AbstractAction implements IOverlayAction {

  public static final String TypeName = "Tik::ApiModel::OverlayAction";

  public OverlayAction() {
    _type = TypeName;
  }
}
