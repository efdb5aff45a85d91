/*
 * Reference that is both an API object and navigable, identified by a URL string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractRef. */
public interface IAbstractRef extends IApiObject, INavigateable {
  String getUrl();
}
