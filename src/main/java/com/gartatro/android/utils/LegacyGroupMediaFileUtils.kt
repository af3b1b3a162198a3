/*
 * Picks the shortest legacy media file whose height is at least minHeight and turns it into an
 * ImageEntity whose URL is the location joined to the file name.
 */
package com.gartatro.android.utils

import com.gartatro.android.app.common_models.LegacyGroupMediaFile
import com.gartatro.android.app.common_models.posts.ImageEntity

object LegacyGroupMediaFileUtils {
    fun findMinimumFitMedia(mediaFiles: List<LegacyGroupMediaFile>, location: String, minHeight: Int): ImageEntity? {
        // Files that share a height collapse to the last of them in the list.
        return mediaFiles.associateBy { it.dimensions.height }
                .toSortedMap()
                .tailMap(minHeight)
                .values.firstOrNull().let {
                    // If no file is tall enough, falls back to the first file in list order rather
                    // than the tallest; an empty list gives null.
                    if (it == null) mediaFiles.firstOrNull()?.toImageEntity(location)
                    else it.toImageEntity(location)
                }
    }

    private fun LegacyGroupMediaFile.toImageEntity(location: String) = ImageEntity(
        "$location/$name",
        dimensions
    )
}
