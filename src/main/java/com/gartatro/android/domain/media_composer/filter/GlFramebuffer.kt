/*
 * setup allocates an empty RGBA texture of the given size, attaches it as color attachment 0 of a
 * new framebuffer, checks that the framebuffer is complete and then unbinds both. bind then sends
 * drawing there with a matching viewport. setup releases the old objects first, so calling it
 * again resizes the same instance. Every call needs a current GL context.
 */
package com.gartatro.android.domain.media_composer.filter

import android.opengl.GLES20

/**
 * An offscreen RGBA framebuffer whose color texture ([texName]) the next pass reads.
 */
class GlFramebuffer {

    /**
     * 0 before setup and after release.
     */
    var texName = 0
        private set
    private var framebuffer = 0
    var width = 0
        private set
    var height = 0
        private set

    fun setup(width: Int, height: Int) {
        release()
        this.width = width
        this.height = height
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        texName = ids[0]
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texName)
        GLES20.glTexImage2D(
            GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null
        )
        // Linear filtering without mipmaps keeps the texture complete, because the default min
        // filter needs mipmap levels that are never made here.
        setTextureParameters(GLES20.GL_TEXTURE_2D)
        GLES20.glGenFramebuffers(1, ids, 0)
        framebuffer = ids[0]
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer)
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texName, 0
        )
        val status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
        // Bindings go back to 0 before the check, so a throw does not leave this framebuffer
        // bound; its objects stay allocated until release.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        check(status == GLES20.GL_FRAMEBUFFER_COMPLETE) { "Framebuffer incomplete: $status" }
    }

    /**
     * The viewport is set together with the bind, so drawing covers this texture's size and not
     * the size of the last target.
     */
    fun bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer)
        GLES20.glViewport(0, 0, width, height)
    }

    /**
     * Only the GL names are reset; width and height keep their last values.
     */
    fun release() {
        if (texName != 0) GLES20.glDeleteTextures(1, intArrayOf(texName), 0)
        if (framebuffer != 0) GLES20.glDeleteFramebuffers(1, intArrayOf(framebuffer), 0)
        texName = 0
        framebuffer = 0
    }

    companion object {
        /**
         * Linear filtering both ways and edge clamping on both axes for whatever texture is bound
         * to target.
         */
        fun setTextureParameters(target: Int) {
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        }
    }
}
