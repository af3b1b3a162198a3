/*
 * Callbacks the renderer raises when it starts holding back frames and when it resumes.
 */
package com.gartatro.video_player.impl.helpers

interface CustomVideoRendererEventListener {
    fun onVideoEnd()
    fun onVideoContinue()
}
