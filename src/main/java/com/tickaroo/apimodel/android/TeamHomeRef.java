/*
 * A reference type with no data beyond what it inherits; construction sets _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeamHomeRef;

/** Model class for "Tik::ApiModel::TeamHomeRef". */
public class TeamHomeRef extends AbstractRef implements ITeamHomeRef {

  public static final String TypeName = "Tik::ApiModel::TeamHomeRef";

  public TeamHomeRef() {
    _type = TypeName;
  }
}
