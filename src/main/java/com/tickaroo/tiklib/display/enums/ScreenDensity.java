/*
 * Density buckets, each with a lowercase identifier read through the public final field; ordinal()
 * follows the order declared here, with TV between MDPI and HDPI and UNKNOWN last.
 */
package com.tickaroo.tiklib.display.enums;

/** Screen density bucket of the device; identifier is the short form used in image proxy urls. */
public enum ScreenDensity {
    LDPI("ldpi"),
    MDPI("mdpi"),
    TV("tv"),
    HDPI("hdpi"),
    XHDPI("xhdpi"),
    XXHDPI("xxhdpi"),
    XXXHDPI("xxxhdpi"),
    UNKNOWN("unknown");

    public final String identifier;

    ScreenDensity(String identifier) {
        this.identifier = identifier;
    }
}
