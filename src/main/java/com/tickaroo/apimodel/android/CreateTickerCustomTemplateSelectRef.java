/*
 * A reference subtype with no fields of its own. The constructor only assigns TypeName to the
 * inherited _type, and that string is the model type name shown in the class comment.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ICreateTickerCustomTemplateSelectRef;

/** Model class for "Tik::ApiModel::CreateTickerCustomTemplateSelectRef". */
public class CreateTickerCustomTemplateSelectRef extends AbstractRef implements ICreateTickerCustomTemplateSelectRef {

  public static final String TypeName = "Tik::ApiModel::CreateTickerCustomTemplateSelectRef";

  public CreateTickerCustomTemplateSelectRef() {
    _type = TypeName;
  }
}
