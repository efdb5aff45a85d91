/*
 * Holds the signed-in user as a plain value object. The id, tokens and expiry are fixed when it is
 * built, while the username and image url can change later, as the serializer's update methods and
 * the change events allow.
 */
package com.tickaroo.common.http.auth;

/**
 * The signed-in user as stored on the device.
 */
public class TikAuthenticatedUser {

    private final String id;
    private String username;
    private final String accessToken;
    private final String refreshToken;
    /**
     * It is kept exactly as passed; nothing here converts it or compares it with the clock.
     */
    private final long expiresIn;
    private String imageUrl;

    /**
     * No argument is checked, so nulls are stored as given.
     */
    public TikAuthenticatedUser(String id, String username, String accessToken, String refreshToken, long expiresIn, String imageUrl) {
        this.id = id;
        this.username = username;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * TikAuthInterceptor sends this as a Bearer token on requests to the endpoint host.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
