/*
 * An action subtype adding no state. The constructor only writes TypeName into the inherited _type
 * after the implicit super() call.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IFloatingAnchorLinkAction;

/** Model class for "Tik::ApiModel::FloatingAnchorLinkAction". */
public class FloatingAnchorLinkAction extends AbstractAction implements IFloatingAnchorLinkAction {

  public static final String TypeName = "Tik::ApiModel::FloatingAnchorLinkAction";

  public FloatingAnchorLinkAction() {
    _type = TypeName;
  }
}
