/*
 * Runnable that runs an optional action until kill() makes later runs do nothing.
 */
package com.tickaroo.instantreplay.util

class Killable(private val action: (() -> Unit)?) : Runnable {
    private var enabled: Boolean = true

    override fun run() {
        if (enabled) {
            action?.invoke()
        }
    }

    fun kill() {
        enabled = false
    }
}
