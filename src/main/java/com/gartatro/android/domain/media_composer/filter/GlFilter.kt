/*
 * Compiles a vertex and a fragment shader into one program in setup, and draw runs that program
 * over a fixed four-vertex strip covering clip space. Before drawing, it binds the texture to unit
 * 0 as sTexture and lets a subclass set its uniforms in onDraw. Subclasses supply shader source
 * and may override onDraw. frameWidth and frameHeight keep the size last given to setFrameSize,
 * but the base draw sets no viewport and relies on the caller's.
 */
package com.gartatro.android.domain.media_composer.filter

import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * One OpenGL ES 2.0 pass: draws a 2D texture over the whole target (the current framebuffer)
 * through its fragment shader. The default shader copies the texture unchanged. Must be used on a
 * thread with a current GL context: [setup] once, [setFrameSize] on size changes, [draw] per frame.
 */
open class GlFilter(
    private val vertexShaderSource: String = DEFAULT_VERTEX_SHADER,
    private val fragmentShaderSource: String = DEFAULT_FRAGMENT_SHADER
) {

    /**
     * GL object names; 0 means none, and release uses that to skip deletes.
     */
    private var program = 0
    private var vertexShader = 0
    private var fragmentShader = 0
    /**
     * A direct buffer in native byte order, since glVertexAttribPointer reads this client memory
     * directly.
     */
    private val vertices: FloatBuffer = ByteBuffer.allocateDirect(VERTICES.size * FLOAT_SIZE)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()
        .apply { put(VERTICES).position(0) }

    protected var frameWidth = 0
        private set
    protected var frameHeight = 0
        private set

    open fun setup() {
        // Releasing first lets setup run again without keeping the old program and shaders.
        release()
        vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource)
        fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource)
        program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, vertexShader)
        GLES20.glAttachShader(program, fragmentShader)
        GLES20.glLinkProgram(program)
        val status = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
        // On a link failure the shaders are deleted as well, and the log goes into the exception.
        if (status[0] != GLES20.GL_TRUE) {
            val log = GLES20.glGetProgramInfoLog(program)
            release()
            throw IllegalStateException("Could not link program: $log")
        }
    }

    open fun setFrameSize(width: Int, height: Int) {
        frameWidth = width
        frameHeight = height
    }

    /**
     * Draws [texName] (a GL_TEXTURE_2D) to the framebuffer bound now.
     */
    open fun draw(texName: Int) {
        GLES20.glUseProgram(program)
        // Position 0 starts the x,y pair and position 2 the u,v pair; with a 16-byte stride, each
        // attribute reads two floats out of every four.
        vertices.position(0)
        // Custom vertex shaders must declare aPosition and aTextureCoord under exactly these
        // names.
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, VERTEX_STRIDE, vertices)
        GLES20.glEnableVertexAttribArray(position)
        vertices.position(2)
        val textureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord")
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, VERTEX_STRIDE, vertices)
        GLES20.glEnableVertexAttribArray(textureCoord)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texName)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0)
        // Runs with the program in use and the texture bound, so uniforms it sets apply to this
        // draw.
        onDraw()
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(textureCoord)
        // Leaves unit 0 with no 2D texture bound after the draw.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    }

    /**
     * Sets the filter's own uniforms; the program is in use.
     */
    protected open fun onDraw() = Unit

    /**
     * Lets subclasses find their own uniforms in this program.
     */
    protected fun uniformLocation(name: String): Int = GLES20.glGetUniformLocation(program, name)

    /**
     * Can be called repeatedly: names reset to 0, so later calls delete nothing.
     */
    open fun release() {
        if (program != 0) GLES20.glDeleteProgram(program)
        if (vertexShader != 0) GLES20.glDeleteShader(vertexShader)
        if (fragmentShader != 0) GLES20.glDeleteShader(fragmentShader)
        program = 0
        vertexShader = 0
        fragmentShader = 0
    }

    companion object {
        /**
         * Passes the position through and hands the u,v pair to the fragment stage.
         */
        const val DEFAULT_VERTEX_SHADER = """
            attribute vec4 aPosition;
            attribute vec4 aTextureCoord;
            varying highp vec2 vTextureCoord;
            void main() {
                gl_Position = aPosition;
                vTextureCoord = aTextureCoord.xy;
            }
        """

        const val DEFAULT_FRAGMENT_SHADER = """
            precision mediump float;
            varying highp vec2 vTextureCoord;
            uniform lowp sampler2D sTexture;
            void main() {
                gl_FragColor = texture2D(sTexture, vTextureCoord);
            }
        """

        private const val FLOAT_SIZE = 4
        private const val VERTEX_STRIDE = 4 * FLOAT_SIZE

        // x, y, u, v of a full-screen triangle strip
        private val VERTICES = floatArrayOf(
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f,
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f
        )

        /**
         * Deletes the shader and throws with its info log if compiling fails; type appears in the
         * message as its GL enum value.
         */
        fun loadShader(type: Int, source: String): Int {
            val shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            val status = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
            if (status[0] == 0) {
                val log = GLES20.glGetShaderInfoLog(shader)
                GLES20.glDeleteShader(shader)
                throw IllegalStateException("Could not compile shader $type: $log")
            }
            return shader
        }
    }
}
