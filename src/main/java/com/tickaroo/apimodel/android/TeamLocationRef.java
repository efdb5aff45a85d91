/*
 * Carries no fields of its own; its constructor assigns TypeName to the inherited _type so every
 * instance carries this type string.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeamLocationRef;

/** Model class for "Tik::ApiModel::TeamLocationRef". */
public class TeamLocationRef extends AbstractRef implements ITeamLocationRef {

  public static final String TypeName = "Tik::ApiModel::TeamLocationRef";

  public TeamLocationRef() {
    _type = TypeName;
  }
}
