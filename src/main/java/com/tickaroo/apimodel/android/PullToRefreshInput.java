/*
 * Input model with no fields of its own; the constructor only writes TypeName into the inherited
 * _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IPullToRefreshInput;

/** Model class for "Tik::ApiModel::PullToRefreshInput". */
public class PullToRefreshInput extends AbstractInput implements IPullToRefreshInput {

  public static final String TypeName = "Tik::ApiModel::PullToRefreshInput";

  public PullToRefreshInput() {
    _type = TypeName;
  }
}
