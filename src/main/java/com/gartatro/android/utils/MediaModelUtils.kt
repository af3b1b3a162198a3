/*
 * Selects image or video variants by height, ordering them through a map keyed on height in which
 * later entries replace earlier ones of equal height.
 */
package com.gartatro.android.utils

import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.media.VideoModel

object MediaModelUtils {
    fun findMinimumFitImage(mediaFiles: List<ImageModel>, minHeight: Int): ImageModel? {
        val map = mediaFiles
            .associateBy { it.height }
            .toSortedMap()
        return map
            .tailMap(minHeight)
            .values.firstOrNull() ?: map.entries.lastOrNull()?.value
    }

    /**
     * Unlike findMinimumFitImage, this and the two finders below throw NoSuchElementException on
     * an empty list, since first() and last() do.
     */
    fun findSmallestImage(mediaFiles: List<ImageModel>): ImageModel {
        return mediaFiles
            .associateBy { it.height }
            .toSortedMap()
            .values.first()
    }

    fun findLargestImage(mediaFiles: List<ImageModel>): ImageModel {
        return mediaFiles
            .associateBy { it.height }
            .toSortedMap()
            .values.last()
    }

    fun findLargestVideo(mediaFiles: List<VideoModel>): VideoModel {
        return mediaFiles
            .associateBy { it.height }
            .toSortedMap()
            .values.last()
    }
}
