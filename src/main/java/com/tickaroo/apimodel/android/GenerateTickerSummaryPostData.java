/*
 * A post data subtype with no own fields. The constructor only sets the inherited _type to
 * TypeName, overriding anything AbstractPostData's constructor assigned.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IGenerateTickerSummaryPostData;

/** Model class for "Tik::ApiModel::GenerateTickerSummaryPostData". */
public class GenerateTickerSummaryPostData extends AbstractPostData implements IGenerateTickerSummaryPostData {

  public static final String TypeName = "Tik::ApiModel::GenerateTickerSummaryPostData";

  public GenerateTickerSummaryPostData() {
    _type = TypeName;
  }
}
