/*
 * Field-less model whose constructor stamps TypeName into _type; reading, writing, copying and
 * equality all come from ApiObject.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractResourceList;

/** Model class for "Tik::ApiModel::AbstractResourceList". */
public class AbstractResourceList extends ApiObject implements IAbstractResourceList {

  public static final String TypeName = "Tik::ApiModel::AbstractResourceList";

  public AbstractResourceList() {
    _type = TypeName;
  }
}
