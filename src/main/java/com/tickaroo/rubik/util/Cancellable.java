package com.tickaroo.rubik.util;

/** A running request that can be stopped. */
public interface Cancellable {
    void cancel();
}
