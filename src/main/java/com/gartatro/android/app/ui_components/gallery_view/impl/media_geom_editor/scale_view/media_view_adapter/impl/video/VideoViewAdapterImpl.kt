/*
 * Builds the editor's view for a single video. It fetches a preview bitmap through Glide, inflates
 * the item layout, and then, on the main thread, sizes the view to the preview's aspect ratio and
 * shows the preview. The Rx chain runs loadImage first and maps the bitmap to an inflated view. It
 * then posts initView to uiHandler, so view setup happens on the main looper whatever thread the
 * chain runs on.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.gartatro.android.app.ui_components.gallery_view.R
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.MediaControlMonitor
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

import io.reactivex.Single

import javax.inject.Inject

private const val MAX_VIDEO_PREVIEW_SIZE = 2048

class VideoViewAdapterImpl @Inject constructor() : VideoViewAdapter {
    private val uiHandler = Handler(Looper.getMainLooper())

    override fun clear() {
        super.clear()
    }

    override fun createView(
        source: MediaSource,
        mediaControlMonitor: MediaControlMonitor,
        context: Context,
        parent: ViewGroup,
        effects: List<MediaEffect>,
    ): Single<View> {
        // Fails with IllegalStateException for any source other than a single video.
        check(source is MediaSource.SingleVideoSource)
        return loadImage(context, source)
            .map { preview ->
                LayoutInflater.from(parent.context).inflate(R.layout.editor_video_item_view, parent, false).apply {
                    // The aspect ratio is width over height, so a 1920x1080 preview gives about
                    // 1.78.
                    val mediaAspectRatio = preview.width.toFloat() / preview.height
                    // The view is emitted before initView runs, since the post only queues it on
                    // the main thread.
                    uiHandler.post {
                        initView(
                            view = this as PlayerAdapterView,
                            mediaAspectRatio = mediaAspectRatio,
                            preview = preview,
                        )
                    }
                }
            }
    }

    // Blocks until Glide delivers the preview frame; large videos are downscaled to MAX_VIDEO_PREVIEW_SIZE.
    private fun loadImage(
        context: Context,
        source: MediaSource.SingleVideoSource,
    ) = Single.create<Bitmap> { emitter ->
        val bitmap = Glide.with(context)
            .asBitmap()
            .load(source.uri.uri)
            .let { requestBuilder ->
                when {
                    // The request is bounded to 2048x2048 only when either side exceeds 2048. For
                    // example, 4000x3000 metadata takes the bounded path, while 1920x1080 loads at
                    // its own size.
                    source.metadata.width > MAX_VIDEO_PREVIEW_SIZE || source.metadata.height > MAX_VIDEO_PREVIEW_SIZE -> {
                        requestBuilder.submit(MAX_VIDEO_PREVIEW_SIZE, MAX_VIDEO_PREVIEW_SIZE)
                    }

                    else -> requestBuilder.submit()
                }
            }
            .get()
        emitter.onSuccess(bitmap)
    }

    private fun initView(
        view: PlayerAdapterView,
        mediaAspectRatio: Float,
        preview: Bitmap,
    ) {
        view.applyAspectRatio(mediaAspectRatio)
        view.setPreview(preview)
        view.showPreview(true)
    }
}
