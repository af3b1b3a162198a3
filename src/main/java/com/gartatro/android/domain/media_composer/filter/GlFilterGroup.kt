/*
 * Keeps one framebuffer for every filter but the last, all created in setFrameSize, so
 * setFrameSize must run after setup and before the first draw. In draw, filter i renders into
 * framebuffer i, whose texture feeds filter i+1. The last filter renders to the framebuffer bound
 * on entry, with a full-frame viewport. The group's own program is never built; it only delegates
 * to its filters.
 */
package com.gartatro.android.domain.media_composer.filter

import android.opengl.GLES20

/**
 * Runs [filters] in order: each pass renders into an offscreen framebuffer that the next one
 * reads, and the last pass draws to the framebuffer bound when [draw] is called.
 */
class GlFilterGroup(private val filters: List<GlFilter>) : GlFilter() {

    private val framebuffers = mutableListOf<GlFramebuffer>()

    override fun setup() {
        filters.forEach { it.setup() }
    }

    override fun setFrameSize(width: Int, height: Int) {
        super.setFrameSize(width, height)
        framebuffers.forEach { it.release() }
        framebuffers.clear()
        // n filters need n-1 intermediate targets: three filters get two framebuffers, and a
        // single filter or an empty list gets none.
        repeat(maxOf(filters.size - 1, 0)) {
            framebuffers.add(GlFramebuffer().apply { setup(width, height) })
        }
        filters.forEach { it.setFrameSize(width, height) }
    }

    override fun draw(texName: Int) {
        val target = IntArray(1)
        // Saved because the inner passes rebind framebuffers; the last pass goes back to it.
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, target, 0)
        var input = texName
        filters.forEachIndexed { index, filter ->
            val framebuffer = framebuffers.getOrNull(index)
            if (framebuffer != null) {
                framebuffer.bind()
            } else {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target[0])
                GLES20.glViewport(0, 0, frameWidth, frameHeight)
            }
            filter.draw(input)
            // This pass's output becomes the next pass's input; the last pass has no framebuffer,
            // so nothing changes.
            if (framebuffer != null) input = framebuffer.texName
        }
    }

    override fun release() {
        filters.forEach { it.release() }
        framebuffers.forEach { it.release() }
        framebuffers.clear()
    }
}
