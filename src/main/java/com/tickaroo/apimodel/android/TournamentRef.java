/*
 * A reference that adds a tournament id string, stored by setTournamentId after the constructor
 * sets _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITournamentRef;

/** Model class for "Tik::ApiModel::TournamentRef". */
public class TournamentRef extends AbstractRef implements ITournamentRef {

  public static final String TypeName = "Tik::ApiModel::TournamentRef";

  /**
   * Null until set; the getter returns exactly the string that was stored.
   */
  private String tournamentId;

  public TournamentRef() {
    _type = TypeName;
  }

  @Override
  public String getTournamentId() {
    return tournamentId;
  }

  public void setTournamentId(String tournamentId) {
    this.tournamentId = tournamentId;
  }
}
