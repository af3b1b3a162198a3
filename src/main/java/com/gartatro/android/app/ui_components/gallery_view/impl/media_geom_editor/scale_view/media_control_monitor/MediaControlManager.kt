/*
 * Turns play, pause and volume calls into MediaControlEvent values on one stream, which observers
 * receive through observeMediaControlEvent.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_control_monitor

import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.MediaControl
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.MediaControlEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class MediaControlManager: MediaControl {
    /**
     * A BehaviorSubject replays only the latest event to a new subscriber, so one subscribing
     * after setVolume then play gets the PlayBack event but not the volume.
     */
    private val mediaControlEventBus = BehaviorSubject.create<MediaControlEvent>()


    override fun setVolume(volume: Float) {
        mediaControlEventBus.onNext(MediaControlEvent.Volume(volume))
    }

    override fun observeMediaControlEvent(): Observable<MediaControlEvent> {
        return mediaControlEventBus
    }

    override fun pause() {
        mediaControlEventBus.onNext(MediaControlEvent.PlayBack(playWhenReady = false))
    }

    override fun play() {
        mediaControlEventBus.onNext(MediaControlEvent.PlayBack(playWhenReady = true))
    }

}
