/*
 * Maps two line appearance constants to snake_case strings and back by exact match.
 */
package com.tickaroo.apimodel;

/** Values of GameEventRowLineAppearance; the wire form is the internal value. */
public enum GameEventRowLineAppearance {
  SkipTop("skip_top"),
  SkipBottom("skip_bottom");

  public final String internalValue;

  GameEventRowLineAppearance(String internalValue) {
    this.internalValue = internalValue;
  }

  public static GameEventRowLineAppearance fromInternalValue(String value) {
    for (GameEventRowLineAppearance v : values()) {
      if (v.internalValue.equals(value)) {
        return v;
      }
    }
    // "skip_top" finds SkipTop, but "SkipTop" or "skipTop" reaches this null.
    return null;
  }
}
