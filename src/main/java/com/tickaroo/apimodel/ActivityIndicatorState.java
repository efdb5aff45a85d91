/*
 * Maps four indicator states to strings and back, comparing each constant's string exactly.
 */
package com.tickaroo.apimodel;

/** Values of ActivityIndicatorState; the wire form is the internal value. */
public enum ActivityIndicatorState {
  Waiting("waiting"),
  Running("running"),
  Done("done"),
  Failure("failure");

  public final String internalValue;

  ActivityIndicatorState(String internalValue) {
    this.internalValue = internalValue;
  }

  public static ActivityIndicatorState fromInternalValue(String value) {
    for (ActivityIndicatorState v : values()) {
      if (v.internalValue.equals(value)) {
        return v;
      }
    }
    // No match, null input included, returns null rather than throwing.
    return null;
  }
}
