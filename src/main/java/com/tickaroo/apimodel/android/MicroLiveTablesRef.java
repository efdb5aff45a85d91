/*
 * A fieldless reference whose only behavior is tagging new instances with this TypeName in _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMicroLiveTablesRef;

/** Model class for "Tik::ApiModel::MicroLiveTablesRef". */
public class MicroLiveTablesRef extends AbstractRef implements IMicroLiveTablesRef {

  public static final String TypeName = "Tik::ApiModel::MicroLiveTablesRef";

  public MicroLiveTablesRef() {
    _type = TypeName;
  }
}
