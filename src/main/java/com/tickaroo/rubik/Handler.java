/*
 * Single-method callback; IPushManager passes results through it as Handler<Boolean>.
 */
package com.tickaroo.rubik;

/** Receives one result from Rubik or hands one back to it. */
public interface Handler<T> {
    void handle(T value);
}
