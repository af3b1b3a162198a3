/*
 * Turns play, pause and volume calls into MediaControlEvent values and pushes them onto one
 * BehaviorSubject, which observeMediaControlEvent hands out directly.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_control_monitor

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.MediaControl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaControlEvent

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class MediaControlManager : MediaControl {
    /**
     * A BehaviorSubject replays only its latest event to each new subscriber, so after setVolume
     * then play, a late subscriber receives just the PlayBack event.
     */
    private val mediaControlEventBus = BehaviorSubject.create<MediaControlEvent>()

    override fun setVolume(volume: Float) {
        mediaControlEventBus.onNext(MediaControlEvent.Volume(volume))
    }

    override fun observeMediaControlEvent(): Observable<MediaControlEvent> {
        return mediaControlEventBus
    }

    override fun pause() {
        mediaControlEventBus.onNext(MediaControlEvent.PlayBack(false))
    }

    override fun play() {
        mediaControlEventBus.onNext(MediaControlEvent.PlayBack(true))
    }
}
