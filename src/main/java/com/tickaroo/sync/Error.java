/*
 * Value object pairing an int code with a message, handed to GameListener.onError. Inside this
 * package the simple name Error means this class, not java.lang.Error.
 */
package com.tickaroo.sync;

/** An error reported by the sync runtime, e.g. a game that could not be loaded. */
public class Error {

    private final int code;
    private final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Error(" + code + ", " + message + ")";
    }
}
