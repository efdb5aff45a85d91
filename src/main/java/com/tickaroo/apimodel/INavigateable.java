/*
 * Read-only contract for any API object that carries a navigation id string.
 */
package com.tickaroo.apimodel;

/** API model type Navigateable. */
public interface INavigateable extends IApiObject {
  String getNavigationId();
}
