/*
 * An action subtype with no fields of its own. Its constructor only sets the inherited _type to
 * TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IExternalTrackAction;

/** Model class for "Tik::ApiModel::ExternalTrackAction". */
public class ExternalTrackAction extends AbstractAction implements IExternalTrackAction {

  public static final String TypeName = "Tik::ApiModel::ExternalTrackAction";

  public ExternalTrackAction() {
    _type = TypeName;
  }
}
