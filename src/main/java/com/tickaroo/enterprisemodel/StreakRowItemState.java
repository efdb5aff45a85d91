/*
 * Value set for IStreakRowItem's state, with Unknown as a fallback.
 */
package com.tickaroo.enterprisemodel;

/** Result of one game of a streak row. */
public enum StreakRowItemState {
  Won, Loss, Draw, Unknown
}
