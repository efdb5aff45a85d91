/*
 * A post-data type with no fields of its own; building it assigns TypeName to the _type field
 * inherited through AbstractPostData.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITickerClaimPostData;

/** Model class for "Tik::ApiModel::TickerClaimPostData". */
public class TickerClaimPostData extends AbstractPostData implements ITickerClaimPostData {

  public static final String TypeName = "Tik::ApiModel::TickerClaimPostData";

  public TickerClaimPostData() {
    _type = TypeName;
  }
}
