/*
 * Model without fields of its own; its constructor only sets the inherited _type field to
 * TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IPlayer;

/** Model class for "Tik::ApiModel::Player". */
public class Player extends ApiObject implements IPlayer {

  public static final String TypeName = "Tik::ApiModel::Player";

  public Player() {
    _type = TypeName;
  }
}
