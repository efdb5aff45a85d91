/*
 * Maps five placement constants to lowercase strings and back by scanning values().
 */
package com.tickaroo.apimodel;

/** Values of Gravity; the wire form is the internal value. */
public enum Gravity {
  Top("top"),
  Bottom("bottom"),
  Left("left"),
  Right("right"),
  Center("center");

  public final String internalValue;

  Gravity(String internalValue) {
    this.internalValue = internalValue;
  }

  public static Gravity fromInternalValue(String value) {
    for (Gravity v : values()) {
      if (v.internalValue.equals(value)) {
        return v;
      }
    }
    // Unmatched or null input returns null; no default gravity is chosen.
    return null;
  }
}
