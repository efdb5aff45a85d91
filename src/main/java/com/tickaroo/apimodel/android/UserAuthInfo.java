/*
 * Holds the four parts of an auth response (access token, refresh token, token type and expiresIn)
 * as separately set fields, with no logic tying them together.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IUserAuthInfo;

/** Model class for "Tik::ApiModel::UserAuthInfo". */
public class UserAuthInfo extends ApiObject implements IUserAuthInfo {

  public static final String TypeName = "Tik::ApiModel::UserAuthInfo";

  /**
   * The token strings are stored and returned exactly as given, and are null until set.
   */
  private String accessToken;
  /**
   * A long that defaults to 0 until setExpiresIn runs; the code attaches no unit to it and
   * computes no expiry time from it.
   */
  private long expiresIn;
  private String refreshToken;
  private String tokenType;

  public UserAuthInfo() {
    _type = TypeName;
  }

  @Override
  public String getAccessToken() {
    return accessToken;
  }

  @Override
  public long getExpiresIn() {
    return expiresIn;
  }

  @Override
  public String getRefreshToken() {
    return refreshToken;
  }

  @Override
  public String getTokenType() {
    return tokenType;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public void setExpiresIn(long expiresIn) {
    this.expiresIn = expiresIn;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  public void setTokenType(String tokenType) {
    this.tokenType = tokenType;
  }
}
