/*
 * Image view clipped to a pointy-topped hexagon: onLayout rebuilds the path from the current size,
 * and draw clips the canvas with it before normal drawing runs.
 */
package com.tickaroo.ui.amateure.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class TikHexagonalImageView : AppCompatImageView {

  lateinit var clipPath: Path

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

  /**
   * The vertices are top centre, bottom centre and four side points at x ± w, a quarter of the
   * height from top and bottom. For example, 100 x 100 gives side x near 6.8 and 93.2, and side y
   * at 25 and 75.
   */
  fun getPath(): Path {
    val path = Path()

    val x = (width / 2)
    val y = (height / 2)
    val radius = x.toFloat()
    val w = 0.8636364f * radius
    val h = 0.5f * y

    path.moveTo((x + w).toFloat(), (y + h).toFloat())
    path.lineTo(x.toFloat(), 2 * y.toFloat())
    path.lineTo((x - w).toFloat(), (y + h).toFloat())
    path.lineTo((x - w).toFloat(), (y - h).toFloat())
    path.lineTo(x.toFloat(), 0f)
    path.lineTo((x + w).toFloat(), (y - h).toFloat())
    path.lineTo((x + w).toFloat(), (y + h).toFloat())

    return path
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // Rebuilt on every layout pass so the clip follows size changes; draw relies on this
    // assignment having happened first.
    clipPath = getPath()
  }

  override fun draw(canvas: Canvas) {
    canvas.clipPath(clipPath)
    super.draw(canvas)
  }

}
