/*
 * An action carrying no data of its own; construction only sets the _type tag to this TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMediaPickAction;

/** Model class for "Tik::ApiModel::MediaPickAction". */
public class MediaPickAction extends AbstractAction implements IMediaPickAction {

  public static final String TypeName = "Tik::ApiModel::MediaPickAction";

  public MediaPickAction() {
    _type = TypeName;
  }
}
