/*
 * Converts a transport PostMediaFile into a GartatroPostMedia, building the image URL as prefix
 * slash name and copying tags and duration unchanged.
 */
package com.gartatro.android.utils

import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.common_models.GartatroPostMedia
import com.gartatro.android.app.common_models.posts.PostMediaFile
import com.gartatro.android.common.extensions.mapTo

@Deprecated(message = "Map transport to domain in repositories instead")
fun PostMediaFile.toGartatroPostMedia(fileUrlPrefix: String) = GartatroPostMedia(
    GartatroImage(
        "$fileUrlPrefix/$name",
        dimensions?.mapTo {
            GartatroImage.Dimensions(
                it.width,
                it.height
            )
        }
    ),
    tags,
    durationInMillis
)
