/*
 * Events CameraPreview reports to its host, plus a visibility query.
 */
package com.tickaroo.instantreplay.util.camera.preview

interface CameraPreviewCallback {
    fun updateButtons()
    fun updateDimensions(newWidth: Int, newHeight: Int)
    fun onPreviewStart()
    fun onFrameAvaible()
    fun isVisible(): Boolean
}
