/*
 * Each TextureDrawer compiles one shader program on the current GL context and keeps its attribute
 * and uniform locations. draw binds the external texture, sets both matrices and paints a
 * four-vertex strip across clip space. The companion builds the per-frame matrices:
 * orientedTexMatrix turns the SurfaceTexture transform about the texture centre, and coverMatrix
 * stretches the quad past the viewport with its shape kept. It also creates the external texture
 * that a SurfaceTexture writes into.
 */
package com.gartatro.android.domain.recorder.view

import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Draws the camera's external texture over the whole viewport of the current GL context. The
 * position matrix places (scales, mirrors, moves) the picture, the texture matrix picks and turns
 * the part of the camera image that is shown. Create, use and release it on one GL thread.
 */
class TextureDrawer {

    /**
     * Built in the constructor, so a context must be current; a compile or link failure throws
     * from the constructor.
     */
    private val program: Int = createProgram(VERTEX_SHADER, FRAGMENT_SHADER)
    /**
     * Looked up once; the names must match the shader sources below.
     */
    private val positionLocation = GLES20.glGetAttribLocation(program, "aPosition")
    private val textureCoordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord")
    private val mvpMatrixLocation = GLES20.glGetUniformLocation(program, "uMvpMatrix")
    private val texMatrixLocation = GLES20.glGetUniformLocation(program, "uTexMatrix")

    fun draw(textureId: Int, texMatrix: FloatArray, mvpMatrix: FloatArray) {
        // Clearing to opaque black first leaves black wherever the quad does not reach, for
        // example with a zoom below 1.
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(program)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        // sTexture is never set and keeps its default of unit 0, so the texture is bound to unit
        // 0.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0)
        GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, texMatrix, 0)
        GLES20.glEnableVertexAttribArray(positionLocation)
        // Two tightly packed floats per vertex.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, VERTICES)
        GLES20.glEnableVertexAttribArray(textureCoordLocation)
        GLES20.glVertexAttribPointer(textureCoordLocation, 2, GLES20.GL_FLOAT, false, 0, TEXTURE_COORDS)
        // Four vertices as a strip make two triangles covering clip space from -1 to 1.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        // Disabling the arrays and unbinding leave none of this draw's state for other GL work on
        // the thread.
        GLES20.glDisableVertexAttribArray(positionLocation)
        GLES20.glDisableVertexAttribArray(textureCoordLocation)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
        GLES20.glUseProgram(0)
    }

    /**
     * Deletes only the program; textures are deleted separately.
     */
    fun release() {
        GLES20.glDeleteProgram(program)
    }

    companion object {
        /**
         * Positions go through the position matrix; texture coordinates go through the texture
         * matrix, and only their x and y are passed on.
         */
        private const val VERTEX_SHADER = """
            uniform mat4 uMvpMatrix;
            uniform mat4 uTexMatrix;
            attribute vec4 aPosition;
            attribute vec4 aTextureCoord;
            varying vec2 vTextureCoord;
            void main() {
                gl_Position = uMvpMatrix * aPosition;
                vTextureCoord = (uTexMatrix * aTextureCoord).xy;
            }
        """

        /**
         * The extension is required to sample an external texture.
         */
        private const val FRAGMENT_SHADER = """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            uniform samplerExternalOES sTexture;
            varying vec2 vTextureCoord;
            void main() {
                gl_FragColor = texture2D(sTexture, vTextureCoord);
            }
        """

        /**
         * Both arrays list the corners in the same order (bottom-left, bottom-right, top-left,
         * top-right), so each corner takes the matching texture corner before the texture matrix.
         */
        private val VERTICES = floatBuffer(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
        private val TEXTURE_COORDS = floatBuffer(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)

        private fun floatBuffer(vararg values: Float): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(values)
                position(0)
            }

        /**
         * A new external texture for a camera SurfaceTexture.
         */
        fun createExternalTexture(): Int {
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0])
            // Linear filtering and clamp-to-edge wrapping are set for the external target.
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            return textures[0]
        }

        /**
         * Deletes a texture made by createExternalTexture; call it on a thread where its context
         * is current.
         */
        fun deleteTexture(textureId: Int) {
            GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
        }

        /**
         * The position matrix of a picture of [pictureAspect] (width / height) that covers a target
         * of [targetAspect], magnified by [zoom], mirrored left to right when [mirror] is set and
         * moved by [translateX], [translateY] (in target units, 2 = the whole target).
         */
        fun coverMatrix(
            pictureAspect: Float,
            targetAspect: Float,
            zoom: Float,
            mirror: Boolean,
            translateX: Float = 0f,
            translateY: Float = 0f
        ): FloatArray {
            var scaleX = 1f
            var scaleY = 1f
            // Example: a 16:9 picture (1.778) in a square target (1.0) gets scaleX = 1.778. The
            // quad is wider than the viewport and its sides are cut off. With an aspect of 0 no
            // cover scale is applied.
            if (pictureAspect > 0f && targetAspect > 0f) {
                if (pictureAspect > targetAspect) scaleX = pictureAspect / targetAspect
                else scaleY = targetAspect / pictureAspect
            }
            val matrix = FloatArray(16)
            Matrix.setIdentityM(matrix, 0)
            // Translate then scale: vertices are scaled first and then moved, so the move is in
            // target units whatever the zoom.
            Matrix.translateM(matrix, 0, translateX, translateY, 0f)
            // A negative x scale flips the picture left to right about the target's centre.
            Matrix.scaleM(matrix, 0, scaleX * zoom * (if (mirror) -1f else 1f), scaleY * zoom, 1f)
            return matrix
        }

        /**
         * The camera's texture matrix turned by the sensor's [orientation] (degrees clockwise), so
         * the picture stands upright on a portrait screen.
         */
        fun orientedTexMatrix(surfaceTextureMatrix: FloatArray, orientation: Int): FloatArray {
            val rotation = FloatArray(16)
            Matrix.setIdentityM(rotation, 0)
            // Translating to the centre, rotating and translating back turns about (0.5, 0.5). At
            // 90, coordinate (1, 0.5) becomes (0.5, 1).
            Matrix.translateM(rotation, 0, 0.5f, 0.5f, 0f)
            Matrix.rotateM(rotation, 0, orientation.toFloat(), 0f, 0f, 1f)
            Matrix.translateM(rotation, 0, -0.5f, -0.5f, 0f)
            val result = FloatArray(16)
            // The SurfaceTexture transform times the rotation, so the rotation applies to
            // coordinates before the camera's own transform.
            Matrix.multiplyMM(result, 0, surfaceTextureMatrix, 0, rotation, 0)
            return result
        }

        private fun createProgram(vertexSource: String, fragmentSource: String): Int {
            val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource)
            val fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
            val program = GLES20.glCreateProgram()
            GLES20.glAttachShader(program, vertexShader)
            GLES20.glAttachShader(program, fragmentShader)
            GLES20.glLinkProgram(program)
            val status = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
            if (status[0] != GLES20.GL_TRUE) {
                val log = GLES20.glGetProgramInfoLog(program)
                GLES20.glDeleteProgram(program)
                throw IllegalStateException("Could not link the camera program: $log")
            }
            // The linked program keeps working after its shaders are flagged for deletion.
            GLES20.glDeleteShader(vertexShader)
            GLES20.glDeleteShader(fragmentShader)
            return program
        }

        private fun loadShader(type: Int, source: String): Int {
            val shader = GLES20.glCreateShader(type)
            // trimIndent strips the raw string's shared indentation and its blank first and last
            // lines.
            GLES20.glShaderSource(shader, source.trimIndent())
            GLES20.glCompileShader(shader)
            val status = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
            // 0 means the compile failed; the shader is deleted and its log goes into the
            // exception.
            if (status[0] == 0) {
                val log = GLES20.glGetShaderInfoLog(shader)
                GLES20.glDeleteShader(shader)
                throw IllegalStateException("Could not compile a camera shader: $log")
            }
            return shader
        }
    }
}
