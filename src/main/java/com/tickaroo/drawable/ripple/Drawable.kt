/*
 * Builds touch-feedback backgrounds: a RippleDrawable whose content is a filled rectangle in
 * normalColor and whose mask is an opaque rectangle with the same corner radius, so the ripple
 * stays inside the rounded shape.
 */
@file:JvmName("SelectableDrawable")

package com.tickaroo.drawable.ripple

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable

/**
 * Background that shows [normalColor] and ripples in [pressedColor] when touched, with rounded
 * corners of [radius] px.
 */
fun getSelectableDrawable(pressedColor: Int, normalColor: Int = Color.TRANSPARENT, radius: Float = 0f): Drawable {
    val content = GradientDrawable().apply {
        setColor(normalColor)
        cornerRadius = radius
    }
    val mask = GradientDrawable().apply {
        // Only the mask's alpha counts, so opaque white clips the ripple to exactly that rounded
        // area.
        setColor(Color.WHITE)
        cornerRadius = radius
    }
    return RippleDrawable(ColorStateList.valueOf(pressedColor), content, mask)
}

/**
 * Int radius overload, e.g. a radius of 8 becomes 8f.
 */
fun getSelectableDrawable(pressedColor: Int, normalColor: Int = Color.TRANSPARENT, radius: Int): Drawable =
    getSelectableDrawable(pressedColor, normalColor, radius.toFloat())
