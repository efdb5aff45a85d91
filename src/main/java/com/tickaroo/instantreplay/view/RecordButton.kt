/*
 * Shows recording progress as a button layout whose progress bar animates smoothly from its last
 * value to each new one instead of jumping.
 */
package com.tickaroo.instantreplay.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.tickaroo.instantreplay.R
import kotlin.math.roundToInt

class RecordButton @JvmOverloads
constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr){

    // Last target handed to the bar, already scaled by 100, so repeated calls with the same
    // fraction do not restart the animation.
    private var oldPercentage = -1f

    init {
        inflate(context, R.layout.record_button, this)
    }

    fun setProgress(percentage : Float){
        if(percentage * 100 != oldPercentage){
            val progressBar = findViewById<ProgressBar>(R.id.progress)
            val animation = ProgressBarAnimation(findViewById(R.id.progress), oldPercentage, percentage * 100)
            animation.duration = 100
            progressBar.startAnimation(animation)
            oldPercentage = percentage * 100
        }
    }

    inner class ProgressBarAnimation(private val progressBar: ProgressBar, private val from: Float, private val to: Float) : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            super.applyTransformation(interpolatedTime, t)

            // Linear blend from start to target: going from 20 to 50, halfway through the 100 ms
            // run sets the bar to 35.
            val value = from + (to - from) * interpolatedTime
            progressBar.progress = value.roundToInt()
        }
    }

}
