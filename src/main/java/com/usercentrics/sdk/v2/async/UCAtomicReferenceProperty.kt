/*
 * A read-write property delegate that keeps its value in an AtomicReference. Reads and writes
 * ignore thisRef and property, so each delegate instance holds exactly one value.
 */
package com.usercentrics.sdk.v2.async

import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("ClassName")
internal class UCAtomicReferenceProperty<V>(initialValue: V) :
    ReadWriteProperty<Any?, V> {

    private val valueRef: AtomicReference<V> = AtomicReference(initialValue)

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return valueRef.get()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        valueRef.set(value)
    }
}

// Property delegate backed by an atomic reference
internal fun <T> atomicReference(initialValue: T): UCAtomicReferenceProperty<T> {
    // Each call creates a new delegate, so no two properties share storage.
    return UCAtomicReferenceProperty(initialValue)
}
