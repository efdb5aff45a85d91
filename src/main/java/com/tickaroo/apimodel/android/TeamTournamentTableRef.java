/*
 * Adds only a type name to AbstractRef, which the no-argument constructor writes into _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeamTournamentTableRef;

/** Model class for "Tik::ApiModel::TeamTournamentTableRef". */
public class TeamTournamentTableRef extends AbstractRef implements ITeamTournamentTableRef {

  public static final String TypeName = "Tik::ApiModel::TeamTournamentTableRef";

  public TeamTournamentTableRef() {
    _type = TypeName;
  }
}
