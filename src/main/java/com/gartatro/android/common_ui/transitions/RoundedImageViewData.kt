/*
 * Groups an image view with its optional preview image and optional corner radius, which defaults
 * to null.
 */
package com.gartatro.android.common_ui.transitions

import android.widget.ImageView
import com.gartatro.android.app.common_models.posts.ImageEntity

data class RoundedImageViewData(
    val imageView: ImageView,
    val imagePreview: ImageEntity?,
    val cornerRadius: Float? = null,
)
