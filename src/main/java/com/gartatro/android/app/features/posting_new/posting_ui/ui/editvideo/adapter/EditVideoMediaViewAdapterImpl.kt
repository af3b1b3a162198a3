/*
 * Builds the video view for the edit screen and forwards every playback call to one injected
 * texture-view adapter. createView accepts only a single video source with a URI and reads its
 * aspect ratio inside a Single. It then inflates a TrimPlayerTextureView on the main thread and
 * attaches the same adapter to it. That adapter loads the video at the trim start, with volume
 * taken from the sound effect. The control methods and the created view therefore share that one
 * adapter instance.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.adapter

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.impl.utils.getVideoAspectRatio
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.trimplaytextureview.TrimPlayerTextureView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaControlMonitor
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.soundVolume
import com.gartatro.android.domain.media_processor.domain.model.trim

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class EditVideoMediaViewAdapterImpl @Inject constructor(
    private val videoViewAdapter: EditVideoPlayerTextureViewAdapterImpl
) : EditVideoMediaViewAdapter {
    /**
     * Adds nothing to the inherited clear, and the injected adapter is not told to release
     * anything here.
     */
    override fun clear() {
        super.clear()
    }

    /**
     * The listener goes to the shared adapter, the same one the view from createView is bound to.
     */
    override fun setVideoPlayingProgressListener(videoPlayingProgressListener: (Long) -> Unit) {
        videoViewAdapter.videoPlayingProgressListener = videoPlayingProgressListener
    }

    override fun seekTo(timestamp: Long, preferredSize: Size?, frameAction: ((Bitmap) -> Unit)?) {
        videoViewAdapter.seekTo(timestamp, preferredSize, frameAction)
    }

    override fun pause() {
        videoViewAdapter.pause()
    }

    override fun startPlaying(startPosition: Long, endPosition: Long) {
        videoViewAdapter.startPlaying(startPosition, endPosition)
    }

    override fun startPlaying() {
        videoViewAdapter.startPlaying()
    }

    override fun createView(
        mediaUri: MediaSource,
        mediaControlMonitor: MediaControlMonitor,
        context: Context,
        parent: ViewGroup,
        effects: List<MediaEffect>
    ): Single<View> {
        // Only a SingleVideoSource whose uri wrapper and inner uri are both non-null passes. Any
        // other source, or a missing URI, throws before the Single is built, so the caller gets
        // the exception directly rather than as an error emission.
        val uri = when (mediaUri) {
            is MediaSource.SingleVideoSource -> mediaUri.uri?.uri
            else -> null
        } ?: throw IllegalArgumentException("Unsupported MediaSource $mediaUri")

        // The aspect ratio is read off the main thread, the view is inflated on it
        return Single.fromCallable {
            // The callable runs when the Single is subscribed, and its Float result arrives as it
            // in the map below.
            context.getVideoAspectRatio(uri)
        }.observeOn(AndroidSchedulers.mainThread()).map {
            // Because attachToRoot is false, the view is returned for the caller to add; parent
            // only supplies the context and layout params.
            LayoutInflater.from(parent.context)
                .inflate(R.layout.trim_cover_video_item_view, parent, false).apply {
                    // A missing sound volume effect counts as not muted, so the video plays at
                    // volume 1.
                    val muteVideo = effects.soundVolume()?.mute ?: false
                    // Inside map, a layout root that is not a TrimPlayerTextureView makes the cast
                    // throw, which surfaces as an error of the Single.
                    this as TrimPlayerTextureView
                    // Without a trim effect the video loads from 0; for example, a trim starting
                    // at 1500 loads from 1500.
                    initView(this, muteVideo, uri, it, effects.trim()?.start ?: 0)
                }
        }
    }

    /**
     * Gives the view its ratio and the shared adapter, then has the adapter load the URI at the
     * start position and sets the volume to 0 when muted, otherwise 1.
     */
    private fun initView(
        view: TrimPlayerTextureView,
        muteVideo: Boolean,
        uri: Uri,
        aspectRatio: Float,
        startPosition: Long
    ) {
        view.aspectRatio = aspectRatio
        view.adapter = videoViewAdapter
        videoViewAdapter.loadVideo(uri, aspectRatio, startPosition)
        videoViewAdapter.setVolume(if (muteVideo) 0f else 1f)
    }
}
