/*
 * Exposes a stream of video-end flags for subscribers to observe.
 */
package com.gartatro.video_player.impl.helpers

import io.reactivex.Observable

interface SimpleExoPlayerVideoRendererReceiver {
    fun getVideoEndEventObserver(): Observable<Boolean>
}
