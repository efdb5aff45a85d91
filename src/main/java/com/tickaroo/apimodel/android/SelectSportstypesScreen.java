/*
 * Keeps all Screen fields and differs only in type: its constructor overwrites the _type that
 * Screen's constructor set with its own TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISelectSportstypesScreen;

/** Model class for "Tik::ApiModel::SelectSportstypesScreen". */
public class SelectSportstypesScreen extends Screen implements ISelectSportstypesScreen {

  public static final String TypeName = "Tik::ApiModel::SelectSportstypesScreen";

  public SelectSportstypesScreen() {
    _type = TypeName;
  }
}
