/*
 * Pairs the two load-reason constants with their wire strings and finds a constant by string,
 * returning null when none matches.
 */
package com.tickaroo.apimodel.analytics;

/** Values of LoadReason; the wire form is the internal value. */
public enum LoadReason {
  Auto("auto"),
  User("user");

  public final String internalValue;

  LoadReason(String internalValue) {
    this.internalValue = internalValue;
  }

  public static LoadReason fromInternalValue(String value) {
    for (LoadReason v : values()) {
      if (v.internalValue.equals(value)) {
        return v;
      }
    }
    return null;
  }
}
