/*
 * Includes setters, so code holding the interface can move a span's start and end.
 */
package com.tickaroo.apimodel.text;

/** API model type Tik::ApiModel::Text::AbstractSpan. */
public interface IAbstractSpan extends IAbstractAttribute {
  int getEnd();

  void setEnd(int end);

  int getStart();

  void setStart(int start);
}
