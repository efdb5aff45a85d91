/*
 * Unchecked, since it extends RuntimeException; the message goes straight to the superclass
 * constructor.
 */
package com.tickaroo.common;

/**
 * Thrown where the code meets a case it does not handle.
 */
public class TikDeveloperOutOfLeberkasException extends RuntimeException {

    public TikDeveloperOutOfLeberkasException(String message) {
        super(message);
    }
}
