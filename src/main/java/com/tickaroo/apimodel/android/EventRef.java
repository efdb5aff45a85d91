/*
 * A reference subtype with no own fields. The constructor only sets the inherited _type to
 * TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IEventRef;

/** Model class for "Tik::ApiModel::EventRef". */
public class EventRef extends AbstractRef implements IEventRef {

  public static final String TypeName = "Tik::ApiModel::EventRef";

  public EventRef() {
    _type = TypeName;
  }
}
