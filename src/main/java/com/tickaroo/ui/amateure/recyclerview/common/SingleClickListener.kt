/*
 * Debounces clicks on a View: when more than doubleTapTimeOut milliseconds have passed since the
 * last accepted click, the stored click function runs, posted after tapDelay milliseconds when
 * that is positive, otherwise at once.
 */
package com.tickaroo.ui.amateure.recyclerview.common

import android.view.View

class SingleClickListener @JvmOverloads constructor(private val tapDelay: Long = 500L, private val doubleTapTimeOut: Int = 500) : View.OnClickListener {

    private var click: ((View) -> Unit)? = null
    /**
     * Zero at start, so the first click always passes the timeout check.
     */
    private var lastClick: Long = 0

    private val lastClickTimeOut: Long
        get() = System.currentTimeMillis() - lastClick

    // Clicks arriving within doubleTapTimeOut of the last accepted one are ignored
    override fun onClick(v: View) {
        if (lastClickTimeOut > doubleTapTimeOut) {
            lastClick = System.currentTimeMillis()
            if (tapDelay > 0) {
                v.postDelayed({ click?.invoke(v) }, tapDelay.toLong())
            } else {
                click?.invoke(v)
            }
        }
    }

    fun setClickFunction(click: (View) -> Unit) {
        this.click = click
    }
}
