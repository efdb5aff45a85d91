/*
 * Model with no data of its own besides _type, which its constructor sets to TypeName so the
 * reflective base class identifies it.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractResource;

/** Model class for "Tik::ApiModel::AbstractResource". */
public class AbstractResource extends ApiObject implements IAbstractResource {

  public static final String TypeName = "Tik::ApiModel::AbstractResource";

  public AbstractResource() {
    _type = TypeName;
  }
}
