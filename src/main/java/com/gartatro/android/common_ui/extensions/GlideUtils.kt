/*
 * Loads a URL as a bitmap scaled and center-cropped to width by height, and hands the result to
 * the callback. No failure hook exists, so the callback does not run when loading fails.
 */
package com.gartatro.android.common_ui.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun loadImageToBitmap(context: Context, url: String, width: Int, height: Int, callback: ((Bitmap) -> Unit)) {
    Glide
        .with(context)
        .asBitmap()
        .load(url)
        .override(width, height)
        .centerCrop()
        .into(object : CustomTarget<Bitmap>(width, height) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback(resource)
            }

            // Nothing is held here, so clearing the target needs no cleanup.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}
