/*
 * Two orientations, each with a fixed lowercase string that callers read through the public final
 * identifier field.
 */
package com.tickaroo.tiklib.display.enums;

/** Current screen orientation; identifier is the short form used in image proxy urls. */
public enum Orientation {
    LANDSCAPE("landscape"),
    PORTRAIT("portrait");

    public final String identifier;

    Orientation(String identifier) {
        this.identifier = identifier;
    }
}
