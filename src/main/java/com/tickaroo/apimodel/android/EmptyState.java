/*
 * A state subtype with no own fields. Its constructor only sets the inherited _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IEmptyState;

/** Model class for "Tik::ApiModel::EmptyState". */
public class EmptyState extends AbstractState implements IEmptyState {

  public static final String TypeName = "Tik::ApiModel::EmptyState";

  public EmptyState() {
    _type = TypeName;
  }
}
