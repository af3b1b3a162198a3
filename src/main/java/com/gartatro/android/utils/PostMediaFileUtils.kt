/*
 * Picks images out of post media lists by their image tag and by height. findMinimumFitImage and
 * findSmallestImage key the images with known dimensions by height in a sorted map. When several
 * images share a height, only the last one in the list is kept. Images without dimensions only act
 * as a last fallback in findMinimumFitImage.
 */
package com.gartatro.android.utils

import com.gartatro.android.app.common_models.Dimensions
import com.gartatro.android.app.common_models.MediaFileTag
import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.common_models.GartatroPostMedia
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.app.common_models.posts.PostMediaFile

object PostMediaFileUtils {

    @Deprecated("Do not use transport models on domain level", ReplaceWith("findImages(files: List<GartatroPostMedia>)"))
    fun filterImages(files: List<PostMediaFile>): List<PostMediaFile> =
        files.filter { it.tags?.contains(MediaFileTag.IMAGE.tagName) == true }

    /**
     * tailMap includes minHeight itself. With heights 200, 500 and 800 and a minHeight of 400, it
     * picks the 500 image. With a minHeight of 900 the tail is empty, so it falls back to the
     * tallest image, 800.
     */
    fun findMinimumFitImage(images: List<GartatroImage>, minHeight: Int): GartatroImage? {
        val sortedMap = images.filter { it.dimensions != null }
            .associateBy { it.dimensions!!.height } // Nulls were filtered above
            .toSortedMap()
        val image = if (sortedMap.isEmpty()) null
        else sortedMap.tailMap(minHeight).values.firstOrNull()
            ?: sortedMap[sortedMap.lastKey()]
        // Fall back to the first image without known dimensions
        return image ?: images.firstOrNull { it.dimensions == null }
    }

    fun findSmallestImage(images: List<GartatroImage>): GartatroImage? =
        images.filter { it.dimensions != null }
            .associateBy { it.dimensions!!.height } // Nulls were filtered above
            .toSortedMap()
            .values
            .firstOrNull()

    /**
     * An image with null tags is never an image.
     */
    fun GartatroPostMedia.isImage(): Boolean =
        this.tags?.contains(MediaFileTag.IMAGE.tagName) == true

    /**
     * Gives null when dimensions are unknown, so a dimensionless fallback from findMinimumFitImage
     * ends up as null here.
     */
    fun GartatroImage.toImageEntity(): ImageEntity? = dimensions?.let {
        ImageEntity(this.url, Dimensions(height = it.height, width = it.width))
    }
}
