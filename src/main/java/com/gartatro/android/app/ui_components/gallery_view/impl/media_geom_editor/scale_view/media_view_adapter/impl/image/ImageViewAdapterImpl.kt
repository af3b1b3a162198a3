/*
 * Turns a single-image media source into an editor view. createView checks the source type and
 * then loads a bitmap through Glide inside an RxJava Single. When the Single emits, it inflates
 * the image item layout and passes the bitmap to initView. initView gives the view the bitmap's
 * aspect ratio before it sets the image. Nothing happens until the Single is subscribed.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.image

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.gartatro.android.app.ui_components.gallery_view.R
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.MediaControlMonitor
import com.gartatro.android.common.utils.aspectRatio
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaSource.SingleImageSource

import io.reactivex.Single

import javax.inject.Inject

/**
 * The pixel bound for each side; the full-size load is used only when both width and height are at
 * or below it.
 */
private const val MAX_IMAGE_PREVIEW_SIZE = 2048

class ImageViewAdapterImpl @Inject constructor(
) : ImageViewAdapter {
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
        // Any source other than SingleImageSource is rejected here, before any loading starts.
        if (source !is SingleImageSource) throw IllegalStateException()
        return loadImage(context, source).map { bitmap ->
            LayoutInflater.from(parent.context).inflate(R.layout.editor_image_item_view, parent, false).apply {
                // The root of editor_image_item_view must be an ImageViewFixedAspectRatio, or this
                // cast throws ClassCastException.
                initView(this as ImageViewFixedAspectRatio, bitmap)
            }
        }
    }

    // Large images are loaded downscaled to the preview size limit.
    private fun loadImage(context: Context, mediaSource: SingleImageSource): Single<Bitmap> =
        Single.create {
            val request = Glide.with(context).asBitmap().load(mediaSource.uri.uri)
            // The choice uses the source's metadata, not the decoded size: 2048x1536 loads at full
            // size, while 4000x1000 uses the bounded request because its width is over the limit.
            it.onSuccess(
            if (mediaSource.metadata.width <= MAX_IMAGE_PREVIEW_SIZE && mediaSource.metadata.height <= MAX_IMAGE_PREVIEW_SIZE) {
                request.submit()
            } else {
                // FutureTarget.get() blocks the subscribing thread until Glide finishes, and a
                // load failure surfaces as an exception from inside the create block.
                request.submit(
                    MAX_IMAGE_PREVIEW_SIZE,
                    MAX_IMAGE_PREVIEW_SIZE
                )
            }.get())
        }

    private fun initView(view: ImageViewFixedAspectRatio, bitmap: Bitmap) {
        // Ratio is set before the bitmap so the requestLayout it triggers already measures with
        // the image's proportions.
        view.aspectRatio = bitmap.aspectRatio().toFloat()
        view.setImageBitmap(bitmap)
    }
}
