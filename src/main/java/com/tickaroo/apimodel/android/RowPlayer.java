/*
 * Row item holding a player's event icons as a string array, which is stored and returned by
 * reference.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IRowPlayer;

/** Model class for "Tik::ApiModel::RowPlayer". */
public class RowPlayer extends AbstractRowItem implements IRowPlayer {

  public static final String TypeName = "Tik::ApiModel::RowPlayer";

  /**
   * Null until set; no check is made on the icon strings.
   */
  private String[] eventIcons;

  public RowPlayer() {
    _type = TypeName;
  }

  @Override
  public String[] getEventIcons() {
    return eventIcons;
  }

  public void setEventIcons(String[] eventIcons) {
    this.eventIcons = eventIcons;
  }
}
