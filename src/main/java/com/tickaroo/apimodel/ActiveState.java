/*
 * Maps each constant to its string form and back by scanning values().
 */
package com.tickaroo.apimodel;

/** Values of ActiveState; the wire form is the internal value. */
public enum ActiveState {
  Pre("pre"),
  Running("running"),
  Post("post");

  public final String internalValue;

  ActiveState(String internalValue) {
    this.internalValue = internalValue;
  }

  public static ActiveState fromInternalValue(String value) {
    for (ActiveState v : values()) {
      if (v.internalValue.equals(value)) {
        return v;
      }
    }
    // Unknown, differently cased or null input falls through to here, so callers get null.
    return null;
  }
}
