package com.tickaroo.instantreplay.util.camera.util;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/**
 * One EGL surface made on an {@link EglCore}.
 */
public class EglSurfaceBase {

    protected EglCore mEglCore;
    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    protected EglSurfaceBase(EglCore eglCore) {
        mEglCore = eglCore;
    }

    protected void setMEglCore(EglCore eglCore) {
        mEglCore = eglCore;
    }

    /** surface is a Surface or a SurfaceTexture. */
    public void createWindowSurface(Object surface) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = mEglCore.createWindowSurface(surface);
    }

    public void releaseEglSurface() {
        mEglCore.releaseSurface(eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
    }

    public void makeCurrent() {
        mEglCore.makeCurrent(eglSurface);
    }

    public boolean swapBuffers() {
        return mEglCore.swapBuffers(eglSurface);
    }

    public void setPresentationTime(long nsecs) {
        mEglCore.setPresentationTime(eglSurface, nsecs);
    }
}
