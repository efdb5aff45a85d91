/*
 * Holds no fields beyond AbstractRef; the constructor's only step is assigning TypeName to the
 * inherited _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeamTournamentScheduleRef;

/** Model class for "Tik::ApiModel::TeamTournamentScheduleRef". */
public class TeamTournamentScheduleRef extends AbstractRef implements ITeamTournamentScheduleRef {

  public static final String TypeName = "Tik::ApiModel::TeamTournamentScheduleRef";

  public TeamTournamentScheduleRef() {
    _type = TypeName;
  }
}
