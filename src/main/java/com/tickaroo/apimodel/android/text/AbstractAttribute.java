/*
 * Concrete base of the text attributes and spans; it adds only a deepCopy whose result is typed as
 * IAbstractAttribute.
 */
package com.tickaroo.apimodel.android.text;

import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.apimodel.text.IAbstractAttribute;

/** Model class for "Tik::ApiModel::Text::AbstractAttribute". */
public class AbstractAttribute extends ApiObject implements IAbstractAttribute {

  public static final String TypeName = "Tik::ApiModel::Text::AbstractAttribute";

  public AbstractAttribute() {
    _type = TypeName;
  }

  /**
   * Returns the inherited copy unchanged; the suppression covers its unchecked conversion.
   */
  @Override
  @SuppressWarnings("unchecked")
  public IAbstractAttribute deepCopy() {
    return super.deepCopy();
  }
}
