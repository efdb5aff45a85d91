/*
 * An edit-reference type with no fields of its own; it extends AbstractEditRef rather than
 * AbstractRef and sets _type to TypeName when built.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeamPlayerEditRef;

/** Model class for "Tik::ApiModel::TeamPlayerEditRef". */
public class TeamPlayerEditRef extends AbstractEditRef implements ITeamPlayerEditRef {

  public static final String TypeName = "Tik::ApiModel::TeamPlayerEditRef";

  public TeamPlayerEditRef() {
    _type = TypeName;
  }
}
