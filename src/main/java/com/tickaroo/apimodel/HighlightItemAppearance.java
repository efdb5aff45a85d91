/*
 * Holds a single constant with its string form; lookup scans values() for an exact match.
 */
package com.tickaroo.apimodel;

/** Values of HighlightItemAppearance; the wire form is the internal value. */
public enum HighlightItemAppearance {
  BorderBottom("border_bottom");

  public final String internalValue;

  HighlightItemAppearance(String internalValue) {
    this.internalValue = internalValue;
  }

  public static HighlightItemAppearance fromInternalValue(String value) {
    for (HighlightItemAppearance v : values()) {
      if (v.internalValue.equals(value)) {
        return v;
      }
    }
    // Any value other than "border_bottom", null included, returns null.
    return null;
  }
}
