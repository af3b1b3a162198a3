/*
 * Chooses an image or video view builder for each media source and, for video, connects the player
 * to the view and to playback commands. createView first drops earlier subscriptions, then routes
 * the source. For video, the player gets the media and effects before the view is built, and the
 * view's preview then follows player state. Subscriptions live in rxDisposables until the next
 * createView or clear.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaControlEvent
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaControlMonitor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaViewAdapterFactory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.image.ImageViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.PlayerAdapterView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManagerState
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoViewAdapter
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

@Suppress("OPT_IN_IS_NOT_ENABLED")
internal class MediaViewAdapterImpl @AssistedInject constructor(
    @Assisted private val videoPlayerManager: VideoPlayerManager,
    private val videoViewAdapter: VideoViewAdapter,
    private val imageViewAdapter: ImageViewAdapter,
    override val rxSchedulersProvider: SchedulersProvider
) : MediaViewAdapter, RxContext {
    /**
     * Holds this adapter's Rx subscriptions; clear disposes them but keeps the container usable
     * for the next view.
     */
    override val rxDisposables: CompositeDisposable = CompositeDisposable()

    override fun createView(
        source: MediaSource,
        mediaControlMonitor: MediaControlMonitor,
        context: Context,
        parent: ViewGroup,
        effects: List<MediaEffect>
    ): Single<View> {
        // Cancels the subscriptions from any previous view so that player state and control events
        // stop reaching it; for an image source nothing new is subscribed afterwards.
        rxDisposables.clear()
        // Any source other than a single image or a single video throws here synchronously, before
        // a Single is returned, rather than as a Single error.
        return when (source) {
            is MediaSource.SingleImageSource -> {
                imageViewAdapter.createView(source, mediaControlMonitor, context, parent, effects)
            }
            is MediaSource.SingleVideoSource -> {
                createVideoView(source, mediaControlMonitor, context, parent, effects)
            }
            else -> throw IllegalStateException("Does not implemented yet!!!")
        }
    }

    private fun createVideoView(
        source: MediaSource,
        mediaControlMonitor: MediaControlMonitor,
        context: Context,
        parent: ViewGroup,
        effects: List<MediaEffect>
    ): Single<View> {
        // Only the video branch of createView calls this method, but the uri is read from either
        // single-source type.
        val uri = when (source) {
            is MediaSource.SingleImageSource -> source.uri
            is MediaSource.SingleVideoSource -> source.uri
            else -> throw IllegalStateException("Does not implemented yet!!!")
        }
        // The view adapter's createView call runs while this chain is built, but its Single is
        // subscribed only after setMedia completes, so the view is requested once the player has
        // the media.
        return videoPlayerManager.setMedia(uri, effects)
            .andThen(videoViewAdapter.createView(source, mediaControlMonitor, context, parent, effects))
            .map { view ->
                if (view is PlayerAdapterView) {
                    // The player is registered as the view's surface texture listener through
                    // launchOnMainThread, because this map step may run off the main thread.
                    launchOnMainThread { view.setSurfaceTextureListener(videoPlayerManager) }
                    // Only a PlayerAdapterView gets preview updates; other video views still
                    // receive control events.
                    subscribeOnPlayerUpdates(view)
                }
                subscribeOnMediaControlUpdates(mediaControlMonitor)
                view
            }
    }

    // The preview stays visible until playback has actually started, and comes back once it ends.
    private fun subscribeOnPlayerUpdates(view: PlayerAdapterView) {
        // Any state other than Idle, Preparing or Ended hides the preview, and this is applied on
        // every state the player emits.
        videoPlayerManager.observeState().launch(onNext = { state ->
            when (state) {
                is VideoPlayerManagerState.Idle,
                is VideoPlayerManagerState.Preparing,
                is VideoPlayerManagerState.Ended -> view.showPreview(true)
                else -> view.showPreview(false)
            }
        })
    }

    private fun subscribeOnMediaControlUpdates(mediaControlMonitor: MediaControlMonitor) {
        // Volume is passed to the player as given; a PlayBack event with playWhenReady true calls
        // play, and false calls pause. If the monitor replays its latest event, that command
        // reaches the new player at once.
        mediaControlMonitor.observeMediaControlEvent().launch(onNext = { event ->
            when (event) {
                is MediaControlEvent.Volume -> videoPlayerManager.setVolume(event.volume)
                is MediaControlEvent.PlayBack -> if (event.playWhenReady) videoPlayerManager.play() else videoPlayerManager.pause()
            }
        })
    }

    /**
     * Disposes the subscriptions only; the video player is not released here.
     */
    override fun clear() {
        rxDisposables.clear()
    }

    /**
     * Dagger supplies the view adapters and schedulers, and the caller passes only the
     * VideoPlayerManager.
     */
    @AssistedFactory
    interface Factory : MediaViewAdapterFactory {
        override fun create(videoPlayerManager: VideoPlayerManager): MediaViewAdapterImpl
    }
}
