/*
 * Holds the values PostThumbnailView2 applies: media count, video badge flag, and preview and
 * thumbnail images.
 */
package com.gartatro.android.common_views.post_view

import com.gartatro.android.common.media.ImageModel

data class PostThumbnailView2Data(
    val mediaCount: Int,
    val showVideoBadge: Boolean,
    val imagePreview: ImageModel?,
    val imageThumbnail: ImageModel?
)
