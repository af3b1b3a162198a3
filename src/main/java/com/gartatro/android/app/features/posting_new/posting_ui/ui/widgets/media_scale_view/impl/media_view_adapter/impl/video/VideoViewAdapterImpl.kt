/*
 * Builds the preview view for a single video source. createView loads a thumbnail bitmap through
 * loadImage inside a Single, inflates the video item layout, and passes that layout, the bitmap's
 * aspect ratio and the bitmap to initView through launchOnMainThread. The adapter owns its own
 * CompositeDisposable for RxContext.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaControlMonitor
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class VideoViewAdapterImpl @Inject constructor(
    override val rxSchedulersProvider: SchedulersProvider,
) : VideoViewAdapter, RxContext {

    override val rxDisposables: CompositeDisposable = CompositeDisposable()

    override fun clear() {
        super.clear()
    }

    override fun createView(
        source: MediaSource,
        mediaControlMonitor: MediaControlMonitor,
        context: Context,
        parent: ViewGroup,
        effects: List<MediaEffect>
    ): Single<View> {
        // Any other source fails with IllegalStateException, thrown when createView is called
        // rather than emitted through the returned Single.
        if (source !is MediaSource.SingleVideoSource) throw IllegalStateException()

        return loadImage(context, source).map {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.preview_video_item_view, parent, false).apply {
                    // The ratio comes from the loaded bitmap, not the source metadata; a 1920x1080
                    // frame gives about 1.78.
                    val aspectRatio = it.width.toFloat() / it.height.toFloat()
                    launchOnMainThread {
                        // The inflated layout's root must be a PlayerAdapterView, or this cast
                        // throws ClassCastException.
                        initView(this as PlayerAdapterView, aspectRatio, it)
                    }
                }
        }
    }

    private fun loadImage(context: Context, source: MediaSource.SingleVideoSource): Single<Bitmap> {
        return Single.create { emitter ->
            val futureTarget = Glide.with(context)
                .asBitmap()
                .load(source.uri.uri)
                .run {
                    // A side over 2048 caps the request: a 3840x2160 video asks Glide for a
                    // 2048x2048 target, while a 1920x1080 video loads at its own size.
                    if (source.metadata.width > MAX_VIDEO_PREVIEW_SIZE || source.metadata.height > MAX_VIDEO_PREVIEW_SIZE) {
                        submit(MAX_VIDEO_PREVIEW_SIZE, MAX_VIDEO_PREVIEW_SIZE)
                    } else {
                        submit()
                    }
                }

            // get() blocks the subscribing thread until Glide finishes; a load failure thrown here
            // reaches the subscriber as an error through Single.create.
            emitter.onSuccess(futureTarget.get())
        }
    }

    private fun initView(view: PlayerAdapterView, mediaAspectRatio: Float, imagePreview: Bitmap) {
        view.applyAspectRatio(mediaAspectRatio)
        view.setPreview(imagePreview)
        view.showPreview(true)
    }
}

private const val MAX_VIDEO_PREVIEW_SIZE = 2048
