/*
 * A null reference and a zero-length sequence both count as empty, while whitespace-only text such
 * as " " counts as not empty.
 */
package com.tickaroo.tiklib.string;

/** Null-safe emptiness checks for strings. */
public class TikStringUtils {

    private TikStringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
