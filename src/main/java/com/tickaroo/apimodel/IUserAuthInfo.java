/*
 * Authentication data: access and refresh tokens, a token type and a long expires-in value.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::UserAuthInfo. */
public interface IUserAuthInfo extends IApiObject {
  String getAccessToken();

  long getExpiresIn();

  String getRefreshToken();

  String getTokenType();
}
