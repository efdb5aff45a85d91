/*
 * Wraps an EGL window surface for a Surface or a SurfaceTexture; only a Surface is kept, so only
 * that case can be recreated for another EglCore or released along with it.
 */
package com.tickaroo.instantreplay.util.camera.util

import android.graphics.SurfaceTexture
import android.view.Surface

class WindowSurface : EglSurfaceBase {
    private var mSurface: Surface? = null
    /**
     * When false, release() only drops the reference and the caller keeps owning the Surface.
     */
    private var mReleaseSurface: Boolean = false

    /**
     * 使用 Surface 创建
     */
    constructor(eglCore: EglCore, surface: Surface, releaseSurface: Boolean): super(eglCore) {
        createWindowSurface(surface)
        mSurface = surface
        mReleaseSurface = releaseSurface
    }

    /**
     * 使用 SurfaceTexture 创建 WindowSurface
     */
    constructor(eglCore: EglCore, surfaceTexture: SurfaceTexture): super(eglCore) {
        // mSurface stays null here, so recreate() on this instance throws.
        createWindowSurface(surfaceTexture)
    }

    /**
     * 释放 Surface
     */
    fun release() {
        releaseEglSurface()
        if (mSurface != null) {
            if (mReleaseSurface) {
                mSurface!!.release()
            }
            mSurface = null
        }
    }

    /**
     * 重新创建 Surface
     */
    fun recreate(newEglCore: EglCore) {
        if (mSurface == null) {
            throw RuntimeException("not yet implemented for SurfaceTexture")
        }
        setMEglCore(newEglCore)
        createWindowSurface(mSurface!!)
    }
}
