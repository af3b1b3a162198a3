/*
 * Models post media as exactly one of two cases, so a when over it needs no else branch.
 */
package com.gartatro.android.app.features.post.model

import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.media.VideoModel

sealed class GartatroPostMedia {

    data class Image(
        val mediaVariants: List<ImageModel>
    ) : GartatroPostMedia()

    /**
     * A video also carries a separate still image as its preview.
     */
    data class Video(
        val preview: ImageModel,
        val mediaVariants: List<VideoModel>
    ) : GartatroPostMedia()

}
