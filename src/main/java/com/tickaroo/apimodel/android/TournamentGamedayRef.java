/*
 * A reference type with no fields of its own; the constructor writes TypeName into the _type field
 * inherited from AbstractRef.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITournamentGamedayRef;

/** Model class for "Tik::ApiModel::TournamentGamedayRef". */
public class TournamentGamedayRef extends AbstractRef implements ITournamentGamedayRef {

  public static final String TypeName = "Tik::ApiModel::TournamentGamedayRef";

  public TournamentGamedayRef() {
    _type = TypeName;
  }
}
