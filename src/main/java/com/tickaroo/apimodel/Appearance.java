/*
 * Maps three appearance constants to strings and back by exact, case-sensitive comparison.
 */
package com.tickaroo.apimodel;

/** Values of Appearance; the wire form is the internal value. */
public enum Appearance {
  Highlighted("highlighted"),
  Light("light"),
  Unpublished("unpublished");

  public final String internalValue;

  Appearance(String internalValue) {
    this.internalValue = internalValue;
  }

  public static Appearance fromInternalValue(String value) {
    for (Appearance v : values()) {
      if (v.internalValue.equals(value)) {
        return v;
      }
    }
    // Null or unmatched input yields null, never an exception.
    return null;
  }
}
