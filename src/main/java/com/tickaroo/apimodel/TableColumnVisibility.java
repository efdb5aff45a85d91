/*
 * Pairs each table-column visibility constant with its wire string and resolves a string back to
 * its constant.
 */
package com.tickaroo.apimodel;

/** Values of TableColumnVisibility; the wire form is the internal value. */
public enum TableColumnVisibility {
  Always("always"),
  Optional("optional"),
  Truncate("truncate");

  public final String internalValue;

  TableColumnVisibility(String internalValue) {
    this.internalValue = internalValue;
  }

  public static TableColumnVisibility fromInternalValue(String value) {
    for (TableColumnVisibility v : values()) {
      if (v.internalValue.equals(value)) {
        return v;
      }
    }
    // Reached only when no constant matches, which includes null input.
    return null;
  }
}
