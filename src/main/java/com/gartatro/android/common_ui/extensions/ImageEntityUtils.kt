/*
 * Adapts the post ImageEntity type to the shared ImageModel and forwards image loading to the
 * media module's loader, so callers can load either type with the same arguments.
 */
package com.gartatro.android.common_ui.extensions

import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.GlideException
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.media.loadInto as loadMediaInto

/**
 * Copies the url and flattens dimensions into separate width and height.
 */
fun ImageEntity.mapImageModel() = ImageModel(
    url = url,
    width = dimensions.width,
    height = dimensions.height
)

/**
 * The thumbnail is mapped only when one is given. The default RequestManager is tied to the target
 * view.
 */
fun ImageEntity.loadInto(
    target: ImageView,
    thumbnail: ImageEntity? = null,
    glide: RequestManager = Glide.with(target),
    onLoadFailed: ((GlideException?) -> Unit)? = null,
    onResourceReady: ((Bitmap?) -> Unit)? = null,
    `finally`: (() -> Unit)? = null
) = mapImageModel().loadInto(
    target,
    thumbnail?.mapImageModel(),
    glide,
    onLoadFailed,
    onResourceReady,
    `finally`
)

/**
 * The import alias keeps this overload from calling itself. The fourth argument of loadMediaInto
 * is filled with an empty lambda, so that hook does nothing here.
 */
fun ImageModel.loadInto(
    target: ImageView,
    thumbnail: ImageModel? = null,
    glide: RequestManager = Glide.with(target),
    onLoadFailed: ((GlideException?) -> Unit)? = null,
    onResourceReady: ((Bitmap?) -> Unit)? = null,
    `finally`: (() -> Unit)? = null
) = loadMediaInto(
    target,
    thumbnail,
    glide,
    {},
    onLoadFailed,
    onResourceReady,
    `finally`
)
