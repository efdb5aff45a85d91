/*
 * Screen whose profile header is typed only as a plain API object, with no setter for it.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ProfileScreen. */
public interface IProfileScreen extends IScreen {
  IApiObject getProfileHeader();
}
