/*
 * Relays video-end flags through a PublishSubject: publishVideoEndEvent pushes each value, and
 * subscribers get only values emitted after they subscribe.
 */
package com.gartatro.video_player.impl.helpers

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SimpleExoPlayerVideoRendererMediatorImpl : SimpleExoPlayerVideoRendererMediator {
    private val subject: PublishSubject<Boolean> = PublishSubject.create()

    override fun publishVideoEndEvent(videoEnd: Boolean) {
        subject.onNext(videoEnd)
    }

    override fun getVideoEndEventObserver(): Observable<Boolean> {
        return subject
    }
}
