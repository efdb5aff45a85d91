/*
 * Adds an Anko DSL builder that creates an AppCompatTextView, adds it to the parent and runs init
 * on it.
 */
package com.tickaroo.ui.amateure.views

import android.view.ViewManager
import androidx.appcompat.widget.AppCompatTextView
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.textViewCompat(init: AppCompatTextView.() -> Unit): AppCompatTextView {
    return ankoView({ AppCompatTextView(it) }, 0, init)
}
