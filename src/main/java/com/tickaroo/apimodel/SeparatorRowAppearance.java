/*
 * Pairs each separator-row appearance constant with its wire string and looks a constant up by
 * that string.
 */
package com.tickaroo.apimodel;

/** Values of SeparatorRowAppearance; the wire form is the internal value. */
public enum SeparatorRowAppearance {
  ContentColor("content_color"),
  Dark("dark"),
  Narrow("narrow");

  public final String internalValue;

  SeparatorRowAppearance(String internalValue) {
    this.internalValue = internalValue;
  }

  public static SeparatorRowAppearance fromInternalValue(String value) {
    for (SeparatorRowAppearance v : values()) {
      if (v.internalValue.equals(value)) {
        return v;
      }
    }
    // An unknown or null string returns null, so callers must check the result before use.
    return null;
  }
}
