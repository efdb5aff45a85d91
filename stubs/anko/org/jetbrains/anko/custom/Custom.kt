// Stand-in for Anko's org.jetbrains.anko.custom.ankoView (not served).
package org.jetbrains.anko.custom

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

/** Creates a view with the parent's context (themed when theme != 0), runs init, then adds it to the parent. */
inline fun <T : View> ViewManager.ankoView(factory: (ctx: Context) -> T, theme: Int, init: T.() -> Unit): T {
    // A ViewManager that is not a ViewGroup throws ClassCastException here; Anko also accepts its
    // AnkoContext.
    val parent = this as ViewGroup
    val ctx = if (theme != 0) ContextThemeWrapper(parent.context, theme) else parent.context
    val view = factory(ctx)
    view.init()
    parent.addView(view)
    return view
}
