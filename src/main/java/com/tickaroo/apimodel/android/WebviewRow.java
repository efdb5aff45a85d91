/*
 * A row type without fields of its own; construction assigns TypeName to the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IWebviewRow;

/** Model class for "Tik::ApiModel::WebviewRow". */
public class WebviewRow extends AbstractRow implements IWebviewRow {

  public static final String TypeName = "Tik::ApiModel::WebviewRow";

  public WebviewRow() {
    _type = TypeName;
  }
}
