/*
 * Maps each media row type to its lowercase wire string and back.
 */
package com.tickaroo.apimodel;

/** Values of MediaRowType; the wire form is the internal value. */
public enum MediaRowType {
  Simple("simple"),
  Dynamic("dynamic");

  public final String internalValue;

  MediaRowType(String internalValue) {
    this.internalValue = internalValue;
  }

  /**
   * Scans values() in declaration order; an unknown string or null returns null, because equals on
   * null is false.
   */
  public static MediaRowType fromInternalValue(String value) {
    for (MediaRowType v : values()) {
      if (v.internalValue.equals(value)) {
        return v;
      }
    }
    return null;
  }
}
