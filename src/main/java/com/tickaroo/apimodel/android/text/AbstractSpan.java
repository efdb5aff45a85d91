/*
 * Text attribute with int start and end positions, both readable and writable through
 * IAbstractSpan; the span subclasses add only a type name, and RefSpan also adds a ref.
 */
package com.tickaroo.apimodel.android.text;

import com.tickaroo.apimodel.text.IAbstractSpan;

/** Model class for "Tik::ApiModel::Text::AbstractSpan". */
public class AbstractSpan extends AbstractAttribute implements IAbstractSpan {

  public static final String TypeName = "Tik::ApiModel::Text::AbstractSpan";

  /**
   * Both default to 0, and each setter stores its value as given.
   */
  private int end;
  private int start;

  public AbstractSpan() {
    _type = TypeName;
  }

  @Override
  public int getEnd() {
    return end;
  }

  @Override
  public int getStart() {
    return start;
  }

  @Override
  public void setEnd(int end) {
    this.end = end;
  }

  @Override
  public void setStart(int start) {
    this.start = start;
  }
}
