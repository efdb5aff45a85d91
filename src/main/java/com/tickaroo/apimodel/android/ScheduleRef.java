/*
 * Adds no fields to AbstractRef; the constructor only sets the inherited _type to this class's
 * type string.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IScheduleRef;

/** Model class for "Tik::ApiModel::ScheduleRef". */
public class ScheduleRef extends AbstractRef implements IScheduleRef {

  public static final String TypeName = "Tik::ApiModel::ScheduleRef";

  public ScheduleRef() {
    _type = TypeName;
  }
}
