/*
 * A reference type with no fields of its own, whose only behavior is setting the inherited _type
 * field to TypeName when constructed.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITeamArticleRef;

/** Model class for "Tik::ApiModel::TeamArticleRef". */
public class TeamArticleRef extends AbstractRef implements ITeamArticleRef {

  public static final String TypeName = "Tik::ApiModel::TeamArticleRef";

  public TeamArticleRef() {
    _type = TypeName;
  }
}
