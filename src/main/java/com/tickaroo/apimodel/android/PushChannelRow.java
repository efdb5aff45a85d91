/*
 * Row model with no added state; the constructor sets the inherited _type to TypeName after
 * AbstractRow's constructor runs.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IPushChannelRow;

/** Model class for "Tik::ApiModel::PushChannelRow". */
public class PushChannelRow extends AbstractRow implements IPushChannelRow {

  public static final String TypeName = "Tik::ApiModel::PushChannelRow";

  public PushChannelRow() {
    _type = TypeName;
  }
}
