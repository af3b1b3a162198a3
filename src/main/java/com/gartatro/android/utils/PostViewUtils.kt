/*
 * Derives preview and thumbnail images for a PostView from the MediaDataPreview of its first media
 * item. Preview files are turned into post media using the path prefix, filtered to images, and
 * passed to PostMediaFileUtils to pick the best fit or the smallest. createPreviewImageEntity
 * keeps the chosen URL but takes its dimensions from the tallest preview across all media items. A
 * post whose first media item is missing or not a MediaDataPreview gives null or an empty list.
 */
package com.gartatro.android.utils

import com.gartatro.android.app.common_models.Dimensions
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.app.common_models.posts.MediaDataPreview
import com.gartatro.android.app.common_models.posts.PostMediaFile
import com.gartatro.android.app.common_models.posts.PostView

private const val PREVIEW_IMAGE_MIN_HEIGHT = 400

fun PostView.findPreview(
    minHeight: Int = PREVIEW_IMAGE_MIN_HEIGHT
): ImageEntity? {
    // with brings the isImage and toImageEntity extensions into scope.
    return with(PostMediaFileUtils) {
        val mediaDataPreview = media.firstOrNull()?.mediaData as? MediaDataPreview
        // Returns null from findPreview when there is no first item, it is not a preview, or it
        // has no files.
        val previews = mediaDataPreview?.files ?: return null
        val availableImages = previews.map {
            it.toGartatroPostMedia(mediaDataPreview.pathPrefix)
        }.filter {
            it.isImage()
        }.map {
            it.media
        }
        findMinimumFitImage(availableImages, minHeight)?.toImageEntity()
    }
}


fun PostView.findThumbnail(): ImageEntity? {
    return with(PostMediaFileUtils) {
        val mediaDataPreview = media.firstOrNull()?.mediaData as? MediaDataPreview
        val previews = mediaDataPreview?.files ?: return null
        val availableImages = previews.map {
            it.toGartatroPostMedia(mediaDataPreview.pathPrefix)
        }.filter {
            it.isImage()
        }.map {
            it.media
        }
        findSmallestImage(availableImages)?.toImageEntity()
    }
}

/**
 * Works on the raw files through the deprecated filterImages, with no path prefix applied.
 */
fun PostView.getAllPreviews(): List<PostMediaFile> {
    val mediaDataPreview = media.firstOrNull()?.mediaData as? MediaDataPreview
    return mediaDataPreview?.files?.let { PostMediaFileUtils.filterImages(it) } ?: listOf()
}

fun PostView.getMediaPathPrefix(): String? {
    val mediaDataPreview = media.firstOrNull()?.mediaData as? MediaDataPreview
    return mediaDataPreview?.pathPrefix
}

/**
 * The URL comes from the first media item, while dimensions come from all media items and fall
 * back to the entity's own.
 */
fun createPreviewImageEntity(postView: PostView): ImageEntity? {
    val previewImageEntity = postView.findPreview()

    val dimensionWithMaxHeight: Dimensions? = findDimensionWithMaxHeight(postView)

    return previewImageEntity?.let { entity ->
        ImageEntity(
            url = entity.url,
            dimensions = dimensionWithMaxHeight ?: entity.dimensions
        )
    }
}

/**
 * Skips non-preview items and gives null when none remain.
 */
fun findDimensionWithMaxHeight(postView: PostView): Dimensions? = postView.media.mapNotNull {
    it.mediaData as? MediaDataPreview
}.maxByOrNull {
    it.preview.dimensions.height
}?.preview?.dimensions
