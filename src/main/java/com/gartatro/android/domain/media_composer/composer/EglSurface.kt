/*
 * Sets up EGL on the default display with one 8-bit RGBA, ES 2.0 config, creates a context and a
 * window surface over the given Surface, and makes both current on the thread that builds it. For
 * each frame, the caller sets the presentation time and then swaps buffers, which posts the drawn
 * frame into the Surface. Every creation step is checked, so a failed step throws
 * IllegalStateException from the constructor. release undoes the setup in reverse and also
 * releases the Surface.
 */
package com.gartatro.android.domain.media_composer.composer

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.view.Surface

/**
 * An OpenGL ES 2.0 context that renders into [surface] (an encoder's input surface), current on
 * the thread that built it.
 */
internal class EglSurface(private val surface: Surface) {

    /**
     * Each handle starts at its EGL "none" value and goes back to it in release; release tests
     * only display to decide whether to tear EGL down.
     */
    private var display: EGLDisplay = EGL14.EGL_NO_DISPLAY
    private var context: EGLContext = EGL14.EGL_NO_CONTEXT
    private var eglSurface: EGLSurface = EGL14.EGL_NO_SURFACE

    init {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        check(display != EGL14.EGL_NO_DISPLAY) { "Unable to get EGL display" }
        // eglInitialize writes the major version into index 0 and the minor version into index 1
        // of the same array; neither is read afterwards.
        val version = IntArray(2)
        check(EGL14.eglInitialize(display, version, 0, version, 1)) { "Unable to initialize EGL" }
        val attributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL_RECORDABLE_ANDROID, 1,
            EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // Only one config is asked for; eglChooseConfig can succeed with count[0] equal to 0, so
        // both results must be checked before configs[0] is used.
        check(EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) && count[0] > 0) {
            "Unable to find a recordable EGL config"
        }
        // Client version 2 here must agree with the ES2 renderable bit asked for in the config
        // attributes.
        context = EGL14.eglCreateContext(
            display, configs[0], EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        check(context != EGL14.EGL_NO_CONTEXT) { "Unable to create EGL context" }
        eglSurface = EGL14.eglCreateWindowSurface(display, configs[0], surface, intArrayOf(EGL14.EGL_NONE), 0)
        check(eglSurface != EGL14.EGL_NO_SURFACE) { "Unable to create EGL surface" }
        // Making the context current binds it to the constructing thread, so GL drawing for this
        // surface has to come from that thread.
        check(EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context)) { "eglMakeCurrent failed" }
    }

    /**
     * Sets the timestamp, in nanoseconds, that the encoder gets for the frame posted by the next
     * swapBuffers, so call it before swapping.
     */
    fun setPresentationTime(nanoseconds: Long) {
        EGLExt.eglPresentationTimeANDROID(display, eglSurface, nanoseconds)
    }

    /**
     * Returns false when EGL reports a failure instead of throwing.
     */
    fun swapBuffers(): Boolean = EGL14.eglSwapBuffers(display, eglSurface)

    /**
     * Unbinds first so the surface and context are not current while destroyed; resetting the
     * handles makes a second call skip the EGL teardown, though the Surface is released on every
     * call.
     */
    fun release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(display, eglSurface)
            EGL14.eglDestroyContext(display, context)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(display)
        }
        surface.release()
        display = EGL14.EGL_NO_DISPLAY
        context = EGL14.EGL_NO_CONTEXT
        eglSurface = EGL14.EGL_NO_SURFACE
    }

    private companion object {
        const val EGL_RECORDABLE_ANDROID = 0x3142
    }
}
