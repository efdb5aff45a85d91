/*
 * Signals a listener that a preview SurfaceTexture now exists.
 */
package com.tickaroo.instantreplay.util.camera.preview

import android.graphics.SurfaceTexture

interface CameraPreviewSurfaceCallbacks {
    fun onSurfaceAvaible(texture: SurfaceTexture?)
}
