/*
 * Concrete about reference; its constructor overwrites the type tag set by AbstractRef with its
 * own TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAboutRef;

/** Model class for "Tik::ApiModel::AboutRef". */
public class AboutRef extends AbstractRef implements IAboutRef {

  public static final String TypeName = "Tik::ApiModel::AboutRef";

  public AboutRef() {
    _type = TypeName;
  }
}
