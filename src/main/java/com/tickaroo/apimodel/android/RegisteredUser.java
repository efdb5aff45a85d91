/*
 * Holds a registered user's id, username, email, status, image and auth info as plain fields;
 * every getter returns exactly what its setter stored, with no validation or copying, and each
 * field is null until set.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.IRegisteredUser;
import com.tickaroo.apimodel.IUserAuthInfo;

/** Model class for "Tik::ApiModel::RegisteredUser". */
public class RegisteredUser extends ApiObject implements IRegisteredUser {

  public static final String TypeName = "Tik::ApiModel::RegisteredUser";

  /**
   * The leading underscore is kept because the interface-declared get_id uses this name.
   */
  private String _id;
  private IUserAuthInfo auth;
  private String email;
  private IImage image;
  private String status;
  private String username;

  public RegisteredUser() {
    _type = TypeName;
  }

  @Override
  public String get_id() {
    return _id;
  }

  @Override
  public IUserAuthInfo getAuth() {
    return auth;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public IImage getImage() {
    return image;
  }

  @Override
  public String getStatus() {
    return status;
  }

  @Override
  public String getUsername() {
    return username;
  }

  public void set_id(String _id) {
    this._id = _id;
  }

  @Override
  public void setAuth(IUserAuthInfo auth) {
    this.auth = auth;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  @Override
  public void setImage(IImage image) {
    this.image = image;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setUsername(String username) {
    this.username = username;
  }
}
