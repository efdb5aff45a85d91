/*
 * Reference with no fields of its own; its constructor overwrites whatever the superclass
 * constructors left in _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAppSettingsRef;

/** Model class for "Tik::ApiModel::AppSettingsRef". */
public class AppSettingsRef extends AbstractRef implements IAppSettingsRef {

  public static final String TypeName = "Tik::ApiModel::AppSettingsRef";

  public AppSettingsRef() {
    _type = TypeName;
  }
}
