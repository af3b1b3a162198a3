/*
 * Holds a post's carousel preview data: media count, video badge flag, and preview and thumbnail
 * images.
 */
package com.gartatro.android.app.features.feeds.channelfeed

import com.gartatro.android.common.media.ImageModel

data class PostViewCarouselModel(
    val postKey: String,
    val mediaCount: Int,
    val showVideoBadge: Boolean,
    val imagePreview: ImageModel,
    val imageThumbnail: ImageModel
)
