/*
 * Glide helpers that load any model into an ImageView as a bitmap. Each load shows a placeholder,
 * adds a reduced-size thumbnail request and can report the bitmap to a callback. Loads and clears
 * are skipped when the host Activity is destroyed or finishing. The remaining helpers set or clear
 * a drawable and switch visibility to match.
 */
package com.gartatro.android.common_ui.extensions

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.extensions.setVisible

/**
 * Sets the thumbnail to a tenth of the target size; for example, a 1000x800 target gets a 100x80
 * preview first.
 */
private const val SIZE_MULTIPLIER = 0.1f

fun <T> ImageView.loadImage(
        model: T?,
        placeholder: Drawable? = null,
        checkAttached: Boolean = true,
        onResourceReady: ((Bitmap) -> Unit)? = null
) {
    // Passing checkAttached = false makes the load run even when the Activity is finishing or
    // destroyed.
    if (!checkAttached || isAttached()) {
        Glide.with(context)
                .asBitmap()
                .placeholder(placeholder ?: ContextCompat.getDrawable(context, R.color.grey_3))
                .thumbnail(SIZE_MULTIPLIER)
                .load(model)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                            error: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves Glide's normal failure handling in place.
                        return false
                    }

                    override fun onResourceReady(
                            resource: Bitmap,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                    ): Boolean {
                        onResourceReady?.invoke(resource)
                        // Returning false lets Glide still put the bitmap into this view after the
                        // callback has run.
                        return false
                    }
                })
                .into(this)
    }
}

/**
 * Unlike loadImage, this always checks the Activity state and takes the placeholder as a resource
 * id.
 */
fun <T> ImageView.loadImageWithColorPlaceholder(
        model: T?,
        placeholderColorResId: Int = R.color.grey_3,
        onResourceReady: ((Bitmap) -> Unit)? = null
) {
    if (isAttached()) {
        Glide.with(context)
                .asBitmap()
                .placeholder(ContextCompat.getDrawable(context, placeholderColorResId))
                .thumbnail(SIZE_MULTIPLIER)
                .load(model)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        error: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        onResourceReady?.invoke(resource)
                        return false
                    }
                })
                .into(this)
    }
}

fun ImageView.clear() {
    if (isAttached()) {
        // Cancels any pending Glide request for this view and frees what it holds.
        Glide.with(context).clear(this as View)
    }
}

/**
 * Only Activity contexts are checked. Any other context counts as attached, and window attachment
 * is not tested.
 */
private fun ImageView.isAttached(): Boolean = !(this@isAttached.context.let {
    it is Activity && it.isDestroyed || it is Activity && it.isFinishing
})

fun ImageView.setNullableDrawableRes(@DrawableRes drawableResId: Int?, hideMode: Int = View.GONE) {
    // A null id clears the image, so an earlier image is not left showing.
    drawableResId?.let { setImageResource(it) } ?: run { setImageDrawable(null) }
    // Visible only when an id was given. hideMode is forwarded to setVisible for the hidden case.
    setVisible(isVisible = drawableResId != null, hideMode = hideMode)
}

fun ImageView.setNullableDrawable(drawable: Drawable?, hideMode: Int = View.GONE) {
    setImageDrawable(drawable)
    // Visibility follows whether the drawable is null, in the same way as setNullableDrawableRes.
    setVisible(isVisible = drawable != null, hideMode = hideMode)
}
