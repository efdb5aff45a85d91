/*
 * Value set for the state of each IProgressRowItem step.
 */
package com.tickaroo.enterprisemodel;

/** State of one step of a progress row. */
public enum ProgressRowItemState {
  Success, Warning, Error, Incomplete
}
