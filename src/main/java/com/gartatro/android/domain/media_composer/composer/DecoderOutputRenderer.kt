/*
 * Turns each frame a video decoder writes to surface into a placed, filtered image. A separate
 * callback thread flags new frames under frameLock, and awaitNewImage waits for that flag and
 * latches the frame into an external texture. drawImage then draws the frame with OesFilter and
 * mvpMatrix into an offscreen framebuffer, and filter draws that result to the current target. The
 * GL calls in init, awaitNewImage, drawImage and release need the same current GL context.
 * placementMatrix builds an mvpMatrix from the custom fill values.
 */
package com.gartatro.android.domain.media_composer.composer

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import com.gartatro.android.domain.media_composer.filter.GlFilter
import com.gartatro.android.domain.media_composer.filter.GlFramebuffer

/**
 * Receives decoded frames on [surface] and draws each one, placed by [mvpMatrix], into an
 * offscreen frame that [filter] then draws to the current target. Needs a current GL context.
 */
internal class DecoderOutputRenderer(
    private val width: Int,
    private val height: Int,
    private val mvpMatrix: FloatArray,
    private val filter: GlFilter
) : SurfaceTexture.OnFrameAvailableListener {

    private val textureId: Int
    private val surfaceTexture: SurfaceTexture
    val surface: Surface
    /**
     * Frame callbacks come on this thread, so they can run while the GL thread waits in
     * awaitNewImage.
     */
    private val callbackThread = HandlerThread("DecoderOutputRenderer").apply { start() }
    private val frameLock = Object()
    /**
     * Set by onFrameAvailable and cleared by awaitNewImage, always under frameLock.
     */
    private var frameAvailable = false
    private val program: GlFilter = OesFilter()
    private val framebuffer = GlFramebuffer()
    /**
     * Refreshed on each drawImage from the latched frame and read by OesFilter.onDraw.
     */
    private val stMatrix = FloatArray(16)

    /**
     * The texture is made and bound before its parameters are set and before the SurfaceTexture
     * wraps it, and the Surface for the decoder comes last.
     */
    init {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        textureId = ids[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GlFramebuffer.setTextureParameters(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)
        surfaceTexture = SurfaceTexture(textureId)
        surfaceTexture.setOnFrameAvailableListener(this, Handler(callbackThread.looper))
        surface = Surface(surfaceTexture)
        program.setup()
        program.setFrameSize(width, height)
        framebuffer.setup(width, height)
        filter.setup()
        filter.setFrameSize(width, height)
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        synchronized(frameLock) {
            frameAvailable = true
            frameLock.notifyAll()
        }
    }

    /**
     * Waits for the frame the decoder has just released and latches it into the texture.
     */
    fun awaitNewImage() {
        synchronized(frameLock) {
            // The deadline is fixed once, so spurious wakeups do not restart the five-second wait.
            val deadline = System.currentTimeMillis() + FRAME_TIMEOUT_MS
            while (!frameAvailable) {
                val left = deadline - System.currentTimeMillis()
                // This check also keeps left from reaching 0, and wait(0) would wait with no
                // limit.
                check(left > 0) { "Timed out waiting for a decoded frame" }
                frameLock.wait(left)
            }
            // Consumed here so the next call waits for the next frame.
            frameAvailable = false
        }
        // This is outside the lock, so the callback thread is never blocked by the texture update.
        surfaceTexture.updateTexImage()
    }

    fun drawImage() {
        surfaceTexture.getTransformMatrix(stMatrix)
        framebuffer.bind()
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        program.draw(textureId)
        // Goes back to framebuffer 0 with a full-size viewport before the filter draws the
        // offscreen texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glViewport(0, 0, width, height)
        filter.draw(framebuffer.texName)
    }

    /**
     * The callback thread stops last, after the SurfaceTexture that posts to it has been released.
     */
    fun release() {
        filter.release()
        program.release()
        framebuffer.release()
        surface.release()
        surfaceTexture.release()
        GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
        callbackThread.quitSafely()
    }

    /**
     * Draws the external (decoder) texture through the SurfaceTexture and placement matrices.
     */
    private inner class OesFilter : GlFilter(VERTEX_SHADER, FRAGMENT_SHADER) {
        override fun draw(texName: Int) {
            // The base pass binds GL_TEXTURE_2D; the decoder texture is an external one.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texName)
            super.draw(0)
        }

        /**
         * The uniform names must match those declared in VERTEX_SHADER.
         */
        override fun onDraw() {
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            GLES20.glUniformMatrix4fv(uniformLocation("uMVPMatrix"), 1, false, mvpMatrix, 0)
            GLES20.glUniformMatrix4fv(uniformLocation("uSTMatrix"), 1, false, stMatrix, 0)
        }
    }

    companion object {
        private const val FRAME_TIMEOUT_MS = 5_000L

        private const val VERTEX_SHADER = """
            uniform mat4 uMVPMatrix;
            uniform mat4 uSTMatrix;
            attribute vec4 aPosition;
            attribute vec4 aTextureCoord;
            varying highp vec2 vTextureCoord;
            void main() {
                gl_Position = uMVPMatrix * aPosition;
                vTextureCoord = (uSTMatrix * aTextureCoord).xy;
            }
        """

        private const val FRAGMENT_SHADER = """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            varying highp vec2 vTextureCoord;
            uniform samplerExternalOES sTexture;
            void main() {
                gl_FragColor = texture2D(sTexture, vTextureCoord);
            }
        """

        /**
         * Places a source frame of [sourceWidth] x [sourceHeight] pixels, stored turned by
         * [sourceRotation] degrees, in an output of [width] x [height]: fitted to the output width,
         * then scaled, turned (clockwise, degrees) and moved (fractions of the output size) as
         * [scale], [rotate], [translateX] and [translateY] say, mirrored when [flipHorizontal].
         */
        fun placementMatrix(
            width: Int,
            height: Int,
            sourceWidth: Float,
            sourceHeight: Float,
            sourceRotation: Int,
            scale: Float,
            rotate: Float,
            translateX: Float,
            translateY: Float,
            flipHorizontal: Boolean
        ): FloatArray {
            // For example, 90 and 270 give true (90/90=1 and 270/90=3), while 0 and 180 give
            // false. In the true case, width and height are swapped for display.
            val turned = (sourceRotation / 90) % 2 != 0
            val shownWidth = if (turned) sourceHeight else sourceWidth
            val shownHeight = if (turned) sourceWidth else sourceHeight
            // For example, a 1920 px wide shown frame in a 1080 px output with scale 1 gives fit
            // 0.5625, so a 1920x1080 source shows as 1080x607.5.
            val fit = width / shownWidth * scale
            val projection = FloatArray(16)
            // Pixel units with the origin at the output centre.
            Matrix.orthoM(projection, 0, -width / 2f, width / 2f, -height / 2f, height / 2f, -1f, 1f)
            val model = FloatArray(16)
            Matrix.setIdentityM(model, 0)
            // translateY is negated because GL y points up, so a positive value moves the frame
            // down.
            Matrix.translateM(model, 0, translateX * width, -translateY * height, 0f)
            // The angle is negated so that a positive rotate turns the frame clockwise.
            Matrix.rotateM(model, 0, -rotate, 0f, 0f, 1f)
            Matrix.scaleM(model, 0, shownWidth * fit / 2f, shownHeight * fit / 2f, 1f)
            if (flipHorizontal) Matrix.scaleM(model, 0, -1f, 1f, 1f)
            // Matrices act on vertices in the reverse of this order: the stored rotation is undone
            // first, then the frame is mirrored, sized, turned and moved.
            Matrix.rotateM(model, 0, -sourceRotation.toFloat(), 0f, 0f, 1f)
            val result = FloatArray(16)
            Matrix.multiplyMM(result, 0, projection, 0, model, 0)
            return result
        }
    }
}
