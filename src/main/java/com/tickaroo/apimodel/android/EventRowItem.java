/*
 * A row item adding a state and a subtitle to AbstractRowItem, both stored and returned unchanged.
 * The constructor tags the item with TypeName in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractState;
import com.tickaroo.apimodel.IEventRowItem;

/** Model class for "Tik::ApiModel::EventRowItem". */
public class EventRowItem extends AbstractRowItem implements IEventRowItem {

  public static final String TypeName = "Tik::ApiModel::EventRowItem";

  /**
   * Typed as the general IAbstractState, so any state subtype can be stored. It is null until
   * setState runs.
   */
  private IAbstractState state;
  private String subtitle;

  public EventRowItem() {
    _type = TypeName;
  }

  @Override
  public IAbstractState getState() {
    return state;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  public void setState(IAbstractState state) {
    this.state = state;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }
}
