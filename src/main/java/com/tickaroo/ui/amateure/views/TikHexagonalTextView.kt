/*
 * A text view clipped to a hexagon with pointed top and bottom. onLayout rebuilds the hexagon from
 * the current size and stores it in clipPath, and draw clips the canvas to it before normal
 * drawing. draw depends on onLayout having run first, because clipPath is lateinit.
 */
package com.tickaroo.ui.amateure.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TikHexagonalTextView : AppCompatTextView {

    /**
     * Reading this before the first onLayout throws UninitializedPropertyAccessException.
     */
    lateinit var clipPath: Path

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    /** hexagon with pointed top and bottom, fitted into the view bounds */
    val path: Path
        get() {
            val corners = Path()
            // shr 1 halves the integer size, so odd sizes round down.
            val w = (width shr 1).toFloat()
            val h = (height shr 1).toFloat()

            // For a 200x100 view, w=100 and h=50, so this vertex is (186.36, 75) and the bottom
            // tip is (100, 100).
            corners.moveTo(w + w * 0.8636364f, h + h * 0.5f)
            corners.lineTo(w, h * 2)
            corners.lineTo(w - w * 0.8636364f, h + h * 0.5f)
            corners.lineTo(w - w * 0.8636364f, h - h * 0.5f)
            corners.lineTo(w, 0f)
            corners.lineTo(w + w * 0.8636364f, h - h * 0.5f)
            // Repeats the start point, which closes the outline without calling close().
            corners.lineTo(w + w * 0.8636364f, h + h * 0.5f)
            return corners
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recomputed on every layout, so the clip follows size changes.
        clipPath = path
    }

    override fun draw(canvas: Canvas) {
        // Clipping before super.draw confines both the background and the text.
        canvas.clipPath(clipPath)
        super.draw(canvas)
    }
}
