/*
 * Builds a preview view for an image source as a Single. createView picks one image URI, loadImage
 * decodes it into a bitmap of bounded size, and the mapped step inflates the preview layout and
 * hands the bitmap to initView. The bitmap load blocks inside the Single, so the caller chooses
 * the thread by how it subscribes. The view is created only after the bitmap arrives, on the
 * thread that emits it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaControlMonitor
import com.gartatro.android.common.utils.aspectRatio
import com.gartatro.android.common.utils.createFileDescriptor
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri

import io.reactivex.Single

import javax.inject.Inject

private const val MAX_IMAGE_PREVIEW_SIZE = 2048

class ImageViewAdapterImpl @Inject constructor() : ImageViewAdapter {
    override fun createView(
        source: MediaSource,
        mediaControlMonitor: MediaControlMonitor,
        context: Context,
        parent: ViewGroup,
        effects: List<MediaEffect>
    ): Single<View> {
        // Only the two image source kinds are accepted. A composite shows its first URI, and
        // first() throws on an empty list. Any other source throws here, synchronously, before a
        // Single exists.
        val mediaUri = when (source) {
            is MediaSource.SingleImageSource -> source.uri
            is MediaSource.CompositeImageSource -> source.uris.first()
            else -> throw IllegalStateException()
        }
        // The layout root must be an ImageViewFixedAspectRatio or the cast fails. attachToRoot is
        // false, so the caller decides where the view is added.
        return loadImage(context, mediaUri).map {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.preview_image_item_view, parent, false)
                .apply { initView(this as ImageViewFixedAspectRatio, it) }
        }
    }

    private fun loadImage(context: Context, mediaUri: MediaUri): Single<Bitmap> =
        Single.create<Bitmap> { emitter ->
            val opts = BitmapFactory.Options()
            // Decoding the file first fills opts.outWidth and outHeight, which choose the Glide
            // target size below. use closes the descriptor even on failure, and anything thrown
            // inside create() reaches the subscriber as onError.
            mediaUri.uri.createFileDescriptor(context).use {
                BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, opts)
            }
            val preview = Glide.with(context)
                .asBitmap()
                .load(mediaUri.uri)
                .let { glideBuilder ->
                    when {
                        // A 4000×3000 photo exceeds 2048 on one side, so Glide gets a 2048×2048
                        // target and downsamples. A 1200×900 photo goes through submit() at its
                        // original size. get() blocks until the load ends.
                        opts.outWidth > MAX_IMAGE_PREVIEW_SIZE ||
                                opts.outHeight > MAX_IMAGE_PREVIEW_SIZE ->
                            glideBuilder.submit(
                                MAX_IMAGE_PREVIEW_SIZE,
                                MAX_IMAGE_PREVIEW_SIZE
                            )
                        else -> glideBuilder.submit()
                    }
                }
                .get()
            emitter.onSuccess(preview)
        }

    private fun initView(view: ImageViewFixedAspectRatio, bitmap: Bitmap) {
        view.aspectRatio = bitmap.aspectRatio().toFloat()
        view.setImageBitmap(bitmap)
    }
}
