/*
 * A reference type with no added state; building one assigns TypeName to the inherited _type
 * field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeamPlayerRef;

/** Model class for "Tik::ApiModel::TeamPlayerRef". */
public class TeamPlayerRef extends AbstractRef implements ITeamPlayerRef {

  public static final String TypeName = "Tik::ApiModel::TeamPlayerRef";

  public TeamPlayerRef() {
    _type = TypeName;
  }
}
