/*
 * A reference that adds a team id string to the inherited reference data and sets _type to
 * TypeName on construction.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeamRef;

/** Model class for "Tik::ApiModel::TeamRef". */
public class TeamRef extends AbstractRef implements ITeamRef {

  public static final String TypeName = "Tik::ApiModel::TeamRef";

  /**
   * Null until setTeamId is called; no format is checked.
   */
  private String teamId;

  public TeamRef() {
    _type = TypeName;
  }

  @Override
  public String getTeamId() {
    return teamId;
  }

  public void setTeamId(String teamId) {
    this.teamId = teamId;
  }
}
