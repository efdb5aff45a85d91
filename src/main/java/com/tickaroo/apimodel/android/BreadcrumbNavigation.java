/*
 * Navigation type extending AbstractNavigation with no added fields; its constructor sets _type
 * last.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IBreadcrumbNavigation;

/** Model class for "Tik::ApiModel::BreadcrumbNavigation". */
public class BreadcrumbNavigation extends AbstractNavigation implements IBreadcrumbNavigation {

  public static final String TypeName = "Tik::ApiModel::BreadcrumbNavigation";

  public BreadcrumbNavigation() {
    _type = TypeName;
  }
}
