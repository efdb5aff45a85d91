/*
 * Pairs each table appearance constant with its wire string; fromInternalValue finds a constant by
 * scanning values() in order.
 */
package com.tickaroo.apimodel;

/** Values of TableAppearance; the wire form is the internal value. */
public enum TableAppearance {
  AltBackground("alt_background"),
  Center("center"),
  HighlightBorderBottom("highlight_border_bottom"),
  HighlightSelf("highlight_self"),
  HighlightSelfInverted("highlight_self_inverted"),
  Right("right"),
  Strong("strong");

  public final String internalValue;

  TableAppearance(String internalValue) {
    this.internalValue = internalValue;
  }

  /**
   * Matching is exact and case-sensitive; a string with no match, or null, returns null.
   */
  public static TableAppearance fromInternalValue(String value) {
    for (TableAppearance v : values()) {
      if (v.internalValue.equals(value)) {
        return v;
      }
    }
    return null;
  }
}
