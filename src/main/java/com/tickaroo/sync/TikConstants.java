/*
 * Holds a shared log level constant; the private constructor prevents instances.
 */
package com.tickaroo.sync;

/** Constants shared with the sync runtime (log levels). */
public final class TikConstants {

    public static final int TikLogLevelInfo = 2;

    private TikConstants() {
    }
}
