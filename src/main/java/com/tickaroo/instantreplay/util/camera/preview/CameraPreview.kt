/*
 * Feeds a back camera's frames into an OpenGL texture and draws each frame twice: once to an
 * on-screen surface and once to the circular encoder's input surface. Two events must both happen
 * before the preview starts: onSurfaceAvaible builds the EGL context, display surface, blitter and
 * camera texture, and the circularEncoder setter supplies the encoder. The shared readyForPreview
 * flag lets whichever event comes second run startPreview. Camera frames only trigger a callback
 * to the host, which then calls drawFrame to do the rendering. pause tears down the camera and all
 * GL objects.
 */
package com.tickaroo.instantreplay.util.camera.preview

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.opengl.GLES20
import android.view.Surface
import android.view.WindowManager
import com.tickaroo.instantreplay.util.camera.CameraUtils
import com.tickaroo.instantreplay.util.camera.util.EglCore
import com.tickaroo.instantreplay.util.camera.util.FullFrameRect
import com.tickaroo.instantreplay.util.camera.util.Texture2dProgram
import com.tickaroo.instantreplay.util.camera.util.WindowSurface
import com.tickaroo.instantreplay.util.encoder.CircularEncoder
import com.tickaroo.onair.utils.TikOnAirUtils
import java.io.IOException

class CameraPreview(
    private val context: Context,
    private val videoWidth: Int,
    private val videoHeight: Int,
    private val videoFps: Int,
    private val surface: CameraPreviewSurface,
    private val camCallback: CameraPreviewCallback
) :
    SurfaceTexture.OnFrameAvailableListener, CameraPreviewSurfaceCallbacks {
    /* Views and Surfaces & Callback*/
    private val tmpMatrix = FloatArray(16) //tmp Array for texture matrix

    /**
     * Registering here means the surface's availability event reaches onSurfaceAvaible as soon as
     * the TextureView produces one.
     */
    init {
        surface.callbacks = this
    }

    /* Camera Variables */
    private var camera: Camera? = null
    private var cameraTexture: SurfaceTexture? = null //Texture which is displayed by camera

    private var displaySurface: WindowSurface? = null //Surface which is displayed
    private var encoderSurface: WindowSurface? = null //Surface which is encoded
    private var eglCore: EglCore? = null

    private var fullFrameBlit: FullFrameRect? = null //GL
    private var textureId: Int? = null //OpenGL commonly called ID

    private var cameraPreviewThousandFps = 0
    /**
     * The setter is one half of the start handshake: if onSurfaceAvaible already ran,
     * readyForPreview is true and the preview starts now; otherwise the flag is set so the later
     * surface event starts it.
     */
    var circularEncoder: CircularEncoder? = null
        set(value) {
            field = value
            if (readyForPreview) {
                startPreview()
            } else {
                readyForPreview = true
            }
        }
    private var actualWidth = 0
    private var actualHeight = 0

    private var flashMode = FlashMode.Off
    private var readyForPreview = false

    fun getFlashMode() = flashMode

    /**
     * A second call while a camera is open does nothing. Parameters, frame rate and orientation
     * are applied here, before the preview texture is attached in startPreview.
     */
    fun openCamera() {
        if (camera != null) {
            return
        }

        val info = Camera.CameraInfo()
        // Try to find a back-facing camera.
        val numCameras = Camera.getNumberOfCameras()
        for (i in 0 until numCameras) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                camera = Camera.open(i)
                break
            }
        }
        if (camera == null) {
            // This fallback is reached only when no camera reported itself as back-facing in the
            // loop above.
            camera = Camera.open() // opens first back-facing camera
        }
        if (camera == null) {
            throw java.lang.RuntimeException("Unable to open camera")
        }

        val now = camera!!.getParameters()
        val bestCamVideoSize = TikOnAirUtils.getOptimalPreviewSize(now, videoWidth, videoHeight)
        now.setPreviewSize(bestCamVideoSize.width, bestCamVideoSize.height)

        // These are stored because drawFrame sizes the encoder viewport with them and the host is
        // told them through updateDimensions.
        actualWidth = bestCamVideoSize.width
        actualHeight = bestCamVideoSize.height


        // Give the camera a hint that we're recording video.  This can have a big
        // impact on frame rate.
        val desiredFps = videoFps * 1000
        // For example, videoFps 30 gives 30000. chooseFixedPreviewFps selects the supported range
        // with equal minimum and maximum that lies closest to that value. If the camera offers no
        // fixed range, it returns the midpoint of the current range.
        cameraPreviewThousandFps = CameraUtils.chooseFixedPreviewFps(now, desiredFps)
        now.setRecordingHint(true)

        if (now.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            now.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
        }

        camera?.parameters = now

        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
        // With the display at rotation 0 the preview is turned 90 degrees, and at 270 it is turned
        // 180. Any other rotation keeps the camera's default orientation.
        if (display.rotation == Surface.ROTATION_0) {
            camera?.setDisplayOrientation(90)
            now.setRotation(90)
        } else if (display.rotation == Surface.ROTATION_270) {
            camera?.setDisplayOrientation(180)
            now.setRotation(180)
        }

        camCallback.updateButtons()
        camCallback.updateDimensions(actualWidth, actualHeight)
    }

    /**
     * The camera stops before the texture it renders into is released, and eglCore goes last
     * because the surfaces and blitter were created on it. Clearing displaySurface lets a later
     * onSurfaceAvaible rebuild everything.
     */
    fun pause() {
        releaseCamera()

        cameraTexture?.release()
        cameraTexture = null

        displaySurface?.release()
        displaySurface = null

        encoderSurface?.release()
        encoderSurface = null

        fullFrameBlit?.release(false)
        fullFrameBlit = null

        eglCore?.release()
        eglCore = null
    }

    private fun releaseCamera() {
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    fun toggleFlash(): FlashMode {
        // The stored mode flips even when no camera is open, in which case nothing is written to
        // the hardware.
        flashMode = if (flashMode == FlashMode.On) FlashMode.Off else FlashMode.On
        camera?.parameters?.apply {
            // The label is needed because inside apply a bare flashMode refers to
            // Camera.Parameters.flashMode, the string "torch" or "off".
            flashMode = if (this@CameraPreview.flashMode == FlashMode.On) "torch" else "off"
            camera!!.parameters = this
        }

        camCallback.updateButtons()
        return flashMode
    }

    fun supportsTorch() = TikOnAirUtils.supportsTorch(camera?.parameters)


    /**
     * When called first, this only sets the flag. When called second, it attaches the camera
     * texture and starts the preview, and it wraps the encoder's input surface in the shared EGL
     * core so drawFrame can render into it.
     */
    private fun startPreview() {
        if (readyForPreview) {
            if (camera != null) {
                camera?.apply {
                    try {
                        this.setPreviewTexture(cameraTexture)
                    } catch (ioe: IOException) {
                        ioe.printStackTrace()
                    }
                }

                camera?.startPreview()
                camCallback.onPreviewStart()
            }


            encoderSurface = WindowSurface(
                eglCore!!,
                circularEncoder!!.inputSurface, false
            )
        } else {
            readyForPreview = true
        }
    }

    /**
     * updateTexImage latches the newest camera frame and refreshes the transform matrix. The frame
     * is drawn to the screen only while the host reports itself visible, but it is always drawn to
     * the encoder.
     */
    fun drawFrame() {
        if (eglCore == null) {
            return
        }
        cameraTexture?.updateTexImage()
        cameraTexture?.getTransformMatrix(tmpMatrix)

        if (camCallback.isVisible()) {
            displaySurface?.makeCurrent()
            GLES20.glViewport(0, 0, surface.width, surface.height)
            fullFrameBlit?.drawFrame(textureId!!, tmpMatrix)
            displaySurface?.swapBuffers()
        }
        encoderSurface?.makeCurrent()
        GLES20.glViewport(0, 0, actualWidth, actualHeight)
        fullFrameBlit?.drawFrame(textureId!!, tmpMatrix)
        circularEncoder!!.frameAvailableSoon()
        // Stamping the encoder frame with the camera timestamp keeps the encoded timing tied to
        // capture time, not to draw time.
        encoderSurface?.setPresentationTime(
            cameraTexture!!.timestamp
        )
        encoderSurface?.swapBuffers()

    }


    /** Is called when a surface is avaible. */
    override fun onSurfaceAvaible(texture: SurfaceTexture?) {
        // Only the first surface is used; later ones are ignored until pause clears
        // displaySurface.
        if (displaySurface != null) {
            return
        }

        eglCore = EglCore(null, EglCore.FLAG_RECORDABLE)
        displaySurface = WindowSurface(this.eglCore!!, texture!!)
        displaySurface!!.makeCurrent()

        // TEXTURE_EXT selects an external-texture program, the kind a SurfaceTexture fed by the
        // camera produces.
        fullFrameBlit = FullFrameRect(Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT))
        textureId = fullFrameBlit!!.createTextureObject()
        cameraTexture = SurfaceTexture(textureId!!)
        cameraTexture!!.setOnFrameAvailableListener(this)

        startPreview()
    }

    /** Called when camera generates a new frame */
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        camCallback.onFrameAvaible()
    }

    enum class FlashMode {
        On, Off
    }
}
