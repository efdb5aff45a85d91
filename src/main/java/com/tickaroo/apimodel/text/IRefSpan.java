/*
 * Adds the ref, readable and writable, on top of the span positions.
 */
package com.tickaroo.apimodel.text;

import com.tickaroo.apimodel.IAbstractRef;

/** API model type Tik::ApiModel::Text::RefSpan. */
public interface IRefSpan extends IAbstractSpan {
  IAbstractRef getRef();

  void setRef(IAbstractRef ref);
}
