/*
 * Extension helpers for Android views: inflating a layout into a parent group, switching
 * visibility through boolean properties, and turning on uniform text auto-sizing.
 */
@file:JvmName("ViewUtils")

package com.tickaroo.common.view

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

fun ViewGroup.inflateLayout(redId: Int, attachToRoot: Boolean = false): View = LayoutInflater
        .from(context)
        .inflate(redId, this, attachToRoot)

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // Hiding uses GONE, so the view also gives up its layout space.
        visibility = if (value) View.VISIBLE else View.GONE
    }

var View.invisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        // Clearing this flag makes the view VISIBLE even if it was GONE before.
        visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

fun AppCompatTextView.setAutoTextSize(textSizeSp: Float) {
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    // The range runs from half the size to the size, both truncated to whole sp: 15.5 gives 7 to
    // 15 in 1 sp steps.
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, (0.5 * textSizeSp).toInt(), textSizeSp.toInt(), 1, TypedValue.COMPLEX_UNIT_SP)
}
