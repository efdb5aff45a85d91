/*
 * A row carrying one optional text, which stays null until setText. The constructor stamps this
 * class's TypeName into _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ILoadingIndicatorRow;

/** Model class for "Tik::ApiModel::LoadingIndicatorRow". */
public class LoadingIndicatorRow extends AbstractRow implements ILoadingIndicatorRow {

  public static final String TypeName = "Tik::ApiModel::LoadingIndicatorRow";

  private String text;

  public LoadingIndicatorRow() {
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
