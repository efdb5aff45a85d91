/*
 * A layout that inflates a TextureView and passes on the moment its SurfaceTexture becomes
 * available to whatever callbacks object is set. CameraPreview sets itself as that object. Size
 * changes and per-frame updates are ignored.
 */
package com.tickaroo.instantreplay.util.camera.preview

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout
import com.tickaroo.instantreplay.R

class CameraPreviewSurface : FrameLayout, TextureView.SurfaceTextureListener {
    var callbacks: CameraPreviewSurfaceCallbacks? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Clearing existing children first leaves the inflated TextureView as the only content.
        removeAllViews()
        inflate(context, R.layout.texture_view, this)
        val tv: TextureView = findViewById(R.id.texture_view)
        tv.surfaceTextureListener = this
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // If no callbacks object is set yet, this event is lost.
        callbacks?.onSurfaceAvaible(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true tells the TextureView to release the SurfaceTexture itself once it is
        // destroyed.
        return true;
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

}
