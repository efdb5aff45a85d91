/*
 * Adds no state to its input base; construction only writes this class's TypeName into the
 * inherited _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IKeyboardInput;

/** Model class for "Tik::ApiModel::KeyboardInput". */
public class KeyboardInput extends AbstractInput implements IKeyboardInput {

  public static final String TypeName = "Tik::ApiModel::KeyboardInput";

  public KeyboardInput() {
    _type = TypeName;
  }
}
