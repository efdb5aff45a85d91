/*
 * Maps button kinds to strings; fromInternalValue scans values() and compares with equals.
 */
package com.tickaroo.apimodel;

/** Values of ButtonType; the wire form is the internal value. */
public enum ButtonType {
  Primary("primary"),
  Secondary("secondary"),
  Destructive("destructive");

  public final String internalValue;

  ButtonType(String internalValue) {
    this.internalValue = internalValue;
  }

  public static ButtonType fromInternalValue(String value) {
    for (ButtonType v : values()) {
      if (v.internalValue.equals(value)) {
        return v;
      }
    }
    // Reached when nothing matches, e.g. for "Primary" with a capital letter, so the result is
    // null.
    return null;
  }
}
