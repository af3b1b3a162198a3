/*
 * Glide helpers for displaying an ImageModel. buildImageLoadRequest creates a request sized to the
 * model's width and height. loadInto chains that request with an optional thumbnail request, a
 * cross-fade and the caller's modifier. It then attaches a listener that forwards the outcome to
 * the optional callbacks and starts the load into the ImageView.
 */
package com.gartatro.android.common.media

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun ImageModel.buildImageLoadRequest(glide: RequestManager): RequestBuilder<Drawable> {
    return glide
        .load(url)
        .override(width, height)
}

fun ImageModel.loadInto(
    target: ImageView,
    thumbnail: ImageModel? = null,
    glide: RequestManager = Glide.with(target),
    glideModifier: RequestBuilder<Drawable>.() -> Unit = {},
    onLoadFailed: ((GlideException?) -> Unit)? = null,
    onResourceReady: ((Bitmap?) -> Unit)? = null,
    finally: (() -> Unit)? = null,
) {
    // This is null when no thumbnail model is passed.
    val thumbnailRequest = thumbnail?.buildImageLoadRequest(glide)

    buildImageLoadRequest(glide)
        .thumbnail(thumbnailRequest)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(glideModifier)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean,
            ): Boolean {
                // On either outcome, the specific callback runs first and finally runs after it.
                onLoadFailed?.invoke(e)
                finally?.invoke()
                // Returning false lets Glide continue its own handling, such as showing an error
                // drawable.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                onResourceReady?.invoke((resource as Drawable?)?.toBitmap())
                finally?.invoke()
                // Returning false lets Glide still set the drawable on the ImageView.
                return false
            }
        })
        .into(target)
}
