/*
 * Builds a view for a media source. Images go straight to the image adapter. Videos are first
 * loaded into the VideoPlayerManager, then get their view from the video adapter; that view is
 * tied to the player's surface and state, and events from the control monitor are forwarded to the
 * player. rxDisposables is cleared at the start of each createView and by clear.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.MediaControlEvent
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.MediaControlMonitor
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.MediaViewAdapter
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.MediaViewAdapterFactory
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.image.ImageViewAdapter
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.PlayerAdapterView
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManager
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManagerState
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoViewAdapter
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class MediaViewAdapterImpl @AssistedInject constructor(
    @Assisted private val videoPlayerManager: VideoPlayerManager,
    private val videoViewAdapter: VideoViewAdapter,
    private val imageViewAdapter: ImageViewAdapter,
    override val rxSchedulersProvider: SchedulersProvider
): RxContext, MediaViewAdapter {


    /**
     * Dagger generates this factory; only videoPlayerManager is given per call, and the other
     * constructor arguments come from injection.
     */
    @AssistedFactory
    interface Factory: MediaViewAdapterFactory {
        override fun create(videoPlayerManager: VideoPlayerManager): MediaViewAdapterImpl
    }

    override val rxDisposables: CompositeDisposable = CompositeDisposable()


    override fun createView(
        source: MediaSource,
        mediaControlMonitor: MediaControlMonitor,
        context: Context,
        parent: ViewGroup,
        effects: List<MediaEffect>
    ): Single<View> {
        // Cleared before branching, so an image request also drops whatever was held for a
        // previous video view.
        rxDisposables.clear()
        return when(source) {
            is MediaSource.SingleImageSource -> {
                imageViewAdapter.createView(mediaUri = source, mediaControlMonitor = mediaControlMonitor, context = context, parent = parent, effects = effects)
            }

            is MediaSource.SingleVideoSource -> {
                createVideoView(source,  mediaControlMonitor, context, parent, effects)
            }

            else -> {
                // Other source kinds throw during the call itself, not through the returned
                // Single's error path.
                throw IllegalStateException("Does not implemented yet!!!")
            }
        }
    }


    private fun createVideoView(
        media: MediaSource,
        mediaControlMonitor: MediaControlMonitor,
        context: Context,
        parent: ViewGroup,
        effects: List<MediaEffect>
    ): Single<View> {
        // Only SingleVideoSource arrives here from createView; the other branches exist because
        // the parameter is typed as the general MediaSource.
        val mediaUri = when(media) {
            is MediaSource.SingleImageSource -> {
                media.uri
            }
            is MediaSource.SingleVideoSource -> {
                media.uri
            }
            else -> {
                throw IllegalStateException("Does not implemented yet!!!")
            }
        }
        // videoViewAdapter.createView is called while the chain is built, but its Single is
        // subscribed only after setMedia completes; if setMedia fails, no view is emitted.
        return videoPlayerManager.setMedia(mediaUri, effects).andThen(
            videoViewAdapter.createView(
                media,
                mediaControlMonitor,
                context, parent, effects
            )
        ).map {

            // Only a PlayerAdapterView gets the surface listener and preview toggling; any other
            // view still gets control-event forwarding.
            if(it is PlayerAdapterView) {
                launchOnMainThread {
                    it.setSurfaceTextureListener(videoPlayerManager)
                }
                subscribeOnPlayerUpdates(it)
            }

            // Runs each time the returned Single emits, adding one forwarding subscription per
            // emission.
            subscribeOnMediaControlUpdates(mediaControlMonitor)

            it
        }
    }


    /**
     * Idle, Preparing and Ended show the preview; every other player state hides it.
     */
    private fun subscribeOnPlayerUpdates(view: PlayerAdapterView) = videoPlayerManager.observeState().launch(onNext = {
        when(it) {
            is VideoPlayerManagerState.Idle,
            is VideoPlayerManagerState.Preparing,
            is VideoPlayerManagerState.Ended
            -> {
                view.showPreview(true)
            }
            else -> {
                view.showPreview(false)
            }
        }
    })


    /**
     * Events act on videoPlayerManager, not on the view, and this is subscribed only for video
     * sources.
     */
    private fun subscribeOnMediaControlUpdates(
        mediaControlMonitor: MediaControlMonitor
    ) = mediaControlMonitor.observeMediaControlEvent().launch(onNext = {
        when(it) {
            is MediaControlEvent.Volume -> {
                videoPlayerManager.setVolume(it.volume)
            }

            is MediaControlEvent.PlayBack -> {
                if(it.playWhenReady) {
                    videoPlayerManager.play()
                } else {
                    videoPlayerManager.pause()
                }
            }
        }
    })

    /**
     * Makes no call to videoPlayerManager, so the player's media and playback state are left as
     * they are.
     */
    override fun clear() {
        rxDisposables.clear()
    }

}
