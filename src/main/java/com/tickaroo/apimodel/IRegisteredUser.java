/*
 * Registered user with an id, email, username, status and image; the auth info and the image are
 * the only fields with setters.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::RegisteredUser. */
public interface IRegisteredUser extends IApiObject {
  String get_id();

  IUserAuthInfo getAuth();

  void setAuth(IUserAuthInfo auth);

  String getEmail();

  IImage getImage();

  void setImage(IImage image);

  String getStatus();

  String getUsername();
}
