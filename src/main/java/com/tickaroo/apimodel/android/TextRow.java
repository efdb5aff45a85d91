/*
 * A row holding a single text string; the constructor sets _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITextRow;

/** Model class for "Tik::ApiModel::TextRow". */
public class TextRow extends AbstractRow implements ITextRow {

  public static final String TypeName = "Tik::ApiModel::TextRow";

  /**
   * Null until setText is called; the getter returns it unchanged.
   */
  private String text;

  public TextRow() {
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
