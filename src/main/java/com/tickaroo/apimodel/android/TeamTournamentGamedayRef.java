/*
 * A reference type with no state of its own; an instance differs from other references only by the
 * TypeName its constructor puts in _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeamTournamentGamedayRef;

/** Model class for "Tik::ApiModel::TeamTournamentGamedayRef". */
public class TeamTournamentGamedayRef extends AbstractRef implements ITeamTournamentGamedayRef {

  public static final String TypeName = "Tik::ApiModel::TeamTournamentGamedayRef";

  public TeamTournamentGamedayRef() {
    _type = TypeName;
  }
}
