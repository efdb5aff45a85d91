/*
 * Adds nothing to AbstractRef besides its type name, which is assigned to _type when an instance
 * is built.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITournamentTableRef;

/** Model class for "Tik::ApiModel::TournamentTableRef". */
public class TournamentTableRef extends AbstractRef implements ITournamentTableRef {

  public static final String TypeName = "Tik::ApiModel::TournamentTableRef";

  public TournamentTableRef() {
    _type = TypeName;
  }
}
