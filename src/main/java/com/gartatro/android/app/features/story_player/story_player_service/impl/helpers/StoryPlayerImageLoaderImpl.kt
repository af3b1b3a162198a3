/*
 * Loads moment images with Glide into the one image view stored by setSurfaceView. loadImage
 * builds a request for the main URL and attaches a request for the preview URL as its thumbnail.
 * It forwards Glide's success or failure to the caller's callbacks, each followed by onFinally.
 * Without a stored view nothing is loaded and no callback runs.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl.helpers

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentMedia
import javax.inject.Inject

class StoryPlayerImageLoaderImpl @Inject constructor(): StoryPlayerImageLoader {

    /**
     * Shared by every request; null until setSurfaceView is called, and setting it to null turns
     * later loads into no-ops.
     */
    private var imageSurface: AppCompatImageView? = null

    private fun buildGlideRequest(url: String?): RequestBuilder<Drawable>? {
        // Returns null instead of a request when no view is set, so callers skip loading; a null
        // url still yields a request when a view exists.
        val surface = imageSurface ?: return null
        return Glide.with(surface).load(url)
    }

    override fun setSurfaceView(imageSurface: AppCompatImageView?) {
        this.imageSurface = imageSurface
    }

    override fun loadImage(
        momentMedia: MomentMedia,
        momentPreviewMedia: MomentMedia?,
        onLoadSuccess: (() -> Unit)?,
        onLoadFailed: (() -> Unit)?,
        onFinally: (() -> Unit)?
    ) {
        buildGlideRequest(momentMedia.url)?.let {
            // The preview request is built the same way; with no preview media it becomes a
            // request for a null URL.
            it.thumbnail(buildGlideRequest(momentPreviewMedia?.url))
            // Each outcome runs its own callback first and onFinally second; both methods return
            // false, so Glide still updates the view itself.
            it.listener(object : RequestListener<Drawable>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    onLoadFailed?.invoke()
                    onFinally?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    onLoadSuccess?.invoke()
                    onFinally?.invoke()
                    return false
                }

            })
            // Re-reads the field; if the view was cleared after the request was built, the request
            // never starts and no callback fires.
            it.into(imageSurface ?: return)
        }
    }
}
