package com.gartatro.android.domain.media_composer.filter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.opengl.GLES20
import android.opengl.GLUtils

/**
 * Draws the frame, then blends what [drawCanvas] paints on a transparent canvas of the frame's size
 * over it. [drawCanvas] runs once per frame.
 */
abstract class GlOverlayFilter : GlFilter(GlFilter.DEFAULT_VERTEX_SHADER, FRAGMENT_SHADER) {

    private var overlayTexture = 0
    private var bitmap: Bitmap? = null

    protected abstract fun drawCanvas(canvas: Canvas)

    override fun setup() {
        super.setup()
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        overlayTexture = ids[0]
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayTexture)
        GlFramebuffer.setTextureParameters(GLES20.GL_TEXTURE_2D)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    }

    override fun setFrameSize(width: Int, height: Int) {
        super.setFrameSize(width, height)
        bitmap?.recycle()
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    override fun onDraw() {
        val overlay = bitmap ?: return
        overlay.eraseColor(Color.TRANSPARENT)
        drawCanvas(Canvas(overlay).apply {
            // GL textures start at the bottom row, the canvas at the top one.
            scale(1f, -1f, width / 2f, height / 2f)
        })
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayTexture)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, overlay, 0)
        GLES20.glUniform1i(uniformLocation("oTexture"), 1)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
    }

    override fun release() {
        super.release()
        if (overlayTexture != 0) GLES20.glDeleteTextures(1, intArrayOf(overlayTexture), 0)
        overlayTexture = 0
        bitmap?.recycle()
        bitmap = null
    }

    private companion object {
        const val FRAGMENT_SHADER = """
            precision mediump float;
            varying highp vec2 vTextureCoord;
            uniform lowp sampler2D sTexture;
            uniform lowp sampler2D oTexture;
            void main() {
                lowp vec4 frame = texture2D(sTexture, vTextureCoord);
                lowp vec4 overlay = texture2D(oTexture, vTextureCoord);
                gl_FragColor = mix(frame, vec4(overlay.rgb / max(overlay.a, 0.001), 1.0), overlay.a);
            }
        """
    }
}
