/*
 * Row adding no fields to AbstractRow; only _type sets it apart.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IChannelRow;

/** Model class for "Tik::ApiModel::ChannelRow". */
public class ChannelRow extends AbstractRow implements IChannelRow {

  public static final String TypeName = "Tik::ApiModel::ChannelRow";

  public ChannelRow() {
    _type = TypeName;
  }
}
