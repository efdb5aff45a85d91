/*
 * Edit reference with no added state; the constructor sets _type to TypeName after
 * AbstractEditRef's constructor runs.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IPlayerEditRef;

/** Model class for "Tik::ApiModel::PlayerEditRef". */
public class PlayerEditRef extends AbstractEditRef implements IPlayerEditRef {

  public static final String TypeName = "Tik::ApiModel::PlayerEditRef";

  public PlayerEditRef() {
    _type = TypeName;
  }
}
