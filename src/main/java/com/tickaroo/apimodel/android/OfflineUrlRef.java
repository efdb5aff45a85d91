/*
 * Reference model with no added state; the constructor only sets the inherited _type to TypeName
 * after AbstractRef's constructor runs.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IOfflineUrlRef;

/** Model class for "Tik::ApiModel::OfflineUrlRef". */
public class OfflineUrlRef extends AbstractRef implements IOfflineUrlRef {

  public static final String TypeName = "Tik::ApiModel::OfflineUrlRef";

  public OfflineUrlRef() {
    _type = TypeName;
  }
}
