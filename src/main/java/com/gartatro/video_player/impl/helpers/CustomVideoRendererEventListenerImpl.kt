/*
 * Forwards both renderer callbacks to the same publisher method. onVideoContinue passes false
 * explicitly, while onVideoEnd relies on that method's default argument.
 */
package com.gartatro.video_player.impl.helpers

internal class CustomVideoRendererEventListenerImpl(
    private val simpleExoPlayerVideoRendererPublisher: SimpleExoPlayerVideoRendererPublisher,
) : CustomVideoRendererEventListener {

    override fun onVideoContinue() {
        simpleExoPlayerVideoRendererPublisher.publishVideoEndEvent(false)
    }

    override fun onVideoEnd() {
        simpleExoPlayerVideoRendererPublisher.publishVideoEndEvent()
    }

}
