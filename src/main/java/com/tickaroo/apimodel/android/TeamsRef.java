/*
 * A reference type with no fields of its own; construction sets the inherited _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeamsRef;

/** Model class for "Tik::ApiModel::TeamsRef". */
public class TeamsRef extends AbstractRef implements ITeamsRef {

  public static final String TypeName = "Tik::ApiModel::TeamsRef";

  public TeamsRef() {
    _type = TypeName;
  }
}
