/*
 * Storage contract for the one signed-in user. Write and both update methods return a boolean, so
 * callers can tell whether storing worked.
 */
package com.tickaroo.common.http.auth;

/**
 * Stores and restores the signed-in user.
 */
public interface TikAuthenticatedUserSerializer {

    boolean write(TikAuthenticatedUser user);

    TikAuthenticatedUser read();

    void clear();

    boolean updateUsername(String username);

    boolean updateUserImageUrl(String imageUrl);
}
