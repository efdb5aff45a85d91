/*
 * Checked exception whose message describes why a login could not be completed.
 */
package com.tickaroo.common.http.auth;

public class TikLoginException extends Exception {
    public TikLoginException(String message) {
        super(message);
    }
}
