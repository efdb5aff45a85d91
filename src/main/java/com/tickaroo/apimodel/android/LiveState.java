/*
 * A state variant holding one text value, which is null until setText runs. The constructor sets
 * the type tag over its state base.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ILiveState;

/** Model class for "Tik::ApiModel::LiveState". */
public class LiveState extends AbstractState implements ILiveState {

  public static final String TypeName = "Tik::ApiModel::LiveState";

  private String text;

  public LiveState() {
    _type = TypeName;
  }

  @Override
  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}
