/*
 * Size classes from SMALL to XLARGE plus UNDEFINED, each with a lowercase identifier read through
 * the public final field; reordering the constants changes their ordinal values.
 */
package com.tickaroo.tiklib.display.enums;

/** Screen size class of the device; identifier is the short form used in image proxy urls. */
public enum ScreenSize {
    SMALL("small"),
    NORMAL("normal"),
    LARGE("large"),
    XLARGE("xlarge"),
    UNDEFINED("undefined");

    public final String identifier;

    ScreenSize(String identifier) {
        this.identifier = identifier;
    }
}
