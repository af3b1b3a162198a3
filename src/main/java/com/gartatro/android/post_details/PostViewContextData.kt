/*
 * Pairs a post key with the image model used as its preview.
 */
package com.gartatro.android.post_details

import com.gartatro.android.common.media.ImageModel

data class PostViewContextData(
    val postKey: String,
    val imagePreview: ImageModel
)
