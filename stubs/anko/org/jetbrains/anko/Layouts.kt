// Stand-in for Anko sdk layouts (org.jetbrains.anko, not served): the view builders the app calls.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import org.jetbrains.anko.custom.ankoView

/** TableLayout receiver of the tableLayout builder. */
open class _TableLayout(ctx: Context) : TableLayout(ctx)

/** TableRow receiver of the tableRow builder; lparams gives a child TableRow layout params. */
open class _TableRow(ctx: Context) : TableRow(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent): T {
        layoutParams = TableRow.LayoutParams(width, height)
        return this
    }
}

/** Builds a TableLayout that is not attached to any parent. */
inline fun Context.tableLayout(init: _TableLayout.() -> Unit): TableLayout {
    val layout = _TableLayout(this)
    layout.init()
    return layout
}

inline fun ViewManager.tableRow(init: _TableRow.() -> Unit): TableRow = ankoView({ _TableRow(it) }, 0, init)

inline fun ViewManager.linearLayout(init: LinearLayout.() -> Unit): LinearLayout = ankoView({ LinearLayout(it) }, 0, init)

inline fun ViewManager.imageView(init: ImageView.() -> Unit): ImageView = ankoView({ ImageView(it) }, 0, init)

inline fun ViewManager.view(init: View.() -> Unit): View = ankoView({ View(it) }, 0, init)
