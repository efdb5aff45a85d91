/*
 * Reference with read-only flags that mark it as authenticated and as internal.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::UrlRef. */
public interface IUrlRef extends IAbstractRef {
  boolean getIsAuthenticated();

  boolean getIsInternal();
}
