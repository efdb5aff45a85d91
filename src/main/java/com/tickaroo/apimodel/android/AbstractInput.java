/*
 * Input model with no fields beyond ApiObject; the constructor tags it with its TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractInput;

/** Model class for "Tik::ApiModel::AbstractInput". */
public class AbstractInput extends ApiObject implements IAbstractInput {

  public static final String TypeName = "Tik::ApiModel::AbstractInput";

  public AbstractInput() {
    _type = TypeName;
  }
}
