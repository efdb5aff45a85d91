/*
 * Declares a single boolean query and keeps no state of its own.
 */
package com.tickaroo.common;

/**
 * A view that tells whether it shows content.
 */
public interface ITikContentView {

    boolean isContentPresent();
}
