/*
 * A reference type with no fields of its own; constructing it sets the inherited _type to
 * TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeamSquadRef;

/** Model class for "Tik::ApiModel::TeamSquadRef". */
public class TeamSquadRef extends AbstractRef implements ITeamSquadRef {

  public static final String TypeName = "Tik::ApiModel::TeamSquadRef";

  public TeamSquadRef() {
    _type = TypeName;
  }
}
