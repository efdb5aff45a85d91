/*
 * Adds nothing to AbstractRef except its type name, which the constructor writes into the
 * inherited _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeamTickerLineupRef;

/** Model class for "Tik::ApiModel::TeamTickerLineupRef". */
public class TeamTickerLineupRef extends AbstractRef implements ITeamTickerLineupRef {

  public static final String TypeName = "Tik::ApiModel::TeamTickerLineupRef";

  public TeamTickerLineupRef() {
    _type = TypeName;
  }
}
