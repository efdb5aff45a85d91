/*
 * Defines the unchecked exception that SyncJson and NativeObject throw for bad JSON, unconvertible
 * values and failed reflection.
 */
package com.tickaroo.sync;

/** An exception raised inside the sync runtime. */
public class NativeException extends RuntimeException {

    public NativeException(String message) {
        super(message);
    }

    public NativeException(String message, Throwable cause) {
        super(message, cause);
    }
}
