/*
 * Navigation model with no fields of its own; the constructor only writes TypeName into the
 * inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IPageNavigation;

/** Model class for "Tik::ApiModel::PageNavigation". */
public class PageNavigation extends AbstractNavigation implements IPageNavigation {

  public static final String TypeName = "Tik::ApiModel::PageNavigation";

  public PageNavigation() {
    _type = TypeName;
  }
}
