/*
 * Reference model with no fields of its own; construction only sets _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IPlayerRef;

/** Model class for "Tik::ApiModel::PlayerRef". */
public class PlayerRef extends AbstractRef implements IPlayerRef {

  public static final String TypeName = "Tik::ApiModel::PlayerRef";

  public PlayerRef() {
    _type = TypeName;
  }
}
