/*
 * A reference type with no fields of its own; the constructor only sets the inherited _type field
 * to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeamAboutUsRef;

/** Model class for "Tik::ApiModel::TeamAboutUsRef". */
public class TeamAboutUsRef extends AbstractRef implements ITeamAboutUsRef {

  public static final String TypeName = "Tik::ApiModel::TeamAboutUsRef";

  public TeamAboutUsRef() {
    _type = TypeName;
  }
}
