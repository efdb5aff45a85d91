/*
 * Maps icon appearance constants to strings and back; the lookup is an exact linear scan.
 */
package com.tickaroo.apimodel;

/** Values of GameEventRowIconAppearance; the wire form is the internal value. */
public enum GameEventRowIconAppearance {
  Circle("circle"),
  Clear("clear"),
  Hexagon("hexagon");

  public final String internalValue;

  GameEventRowIconAppearance(String internalValue) {
    this.internalValue = internalValue;
  }

  public static GameEventRowIconAppearance fromInternalValue(String value) {
    for (GameEventRowIconAppearance v : values()) {
      if (v.internalValue.equals(value)) {
        return v;
      }
    }
    // Any string outside the three listed forms, or null, gives null here.
    return null;
  }
}
