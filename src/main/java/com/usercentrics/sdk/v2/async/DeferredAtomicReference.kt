/*
 * Holds a value that may be absent until set, with a throwing read and a null-returning read.
 */
package com.usercentrics.sdk.v2.async

import java.util.concurrent.atomic.AtomicReference

internal class DeferredAtomicReference<V>(
    value: V? = null
) {

    private val ref: AtomicReference<V?> = AtomicReference(value)

    /**
     * Throws NullPointerException while nothing is stored.
     */
    suspend fun get(): V = ref.get()!!

    fun getOrNull(): V? = ref.get()

    fun set(value: V) {
        ref.set(value)
    }

    /**
     * Builder runs only while the reference is null; a stored value is kept.
     */
    fun lazySet(builder: () -> V) {
        if (ref.get() == null) {
            ref.set(builder.invoke())
        }
    }
}
