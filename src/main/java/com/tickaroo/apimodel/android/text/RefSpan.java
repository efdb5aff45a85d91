/*
 * Span that also holds an IAbstractRef; unlike Column's fields, the ref can be set through the
 * interface, via IRefSpan.
 */
package com.tickaroo.apimodel.android.text;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.text.IRefSpan;

/** Model class for "Tik::ApiModel::Text::RefSpan". */
public class RefSpan extends AbstractSpan implements IRefSpan {

  public static final String TypeName = "Tik::ApiModel::Text::RefSpan";

  /**
   * Null until setRef is called.
   */
  private IAbstractRef ref;

  public RefSpan() {
    _type = TypeName;
  }

  @Override
  public IAbstractRef getRef() {
    return ref;
  }

  @Override
  public void setRef(IAbstractRef ref) {
    this.ref = ref;
  }
}
