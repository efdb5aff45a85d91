/*
 * TikRubik holds one implementation, set through setCallback.
 */
package com.tickaroo.rubik;

import com.tickaroo.sync.Error;
import com.tickaroo.sync.NativeException;

/** The app's hooks for what Rubik reports (errors, timings). */
public interface ITikRubikCallback {
    void trackError(Error error);

    void trackTiming(String category, String variable, String optLabel, double time);

    void trackException(NativeException exception);
}
