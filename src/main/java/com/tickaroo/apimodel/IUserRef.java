/*
 * Reference type that adds a user id string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::UserRef. */
public interface IUserRef extends IAbstractRef {
  String getUserId();
}
