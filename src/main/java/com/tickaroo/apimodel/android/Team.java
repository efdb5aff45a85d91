/*
 * Has no fields; the constructor only sets the inherited _type to the Team type string.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeam;

/** Model class for "Tik::ApiModel::Team". */
public class Team extends ApiObject implements ITeam {

  public static final String TypeName = "Tik::ApiModel::Team";

  public Team() {
    _type = TypeName;
  }
}
