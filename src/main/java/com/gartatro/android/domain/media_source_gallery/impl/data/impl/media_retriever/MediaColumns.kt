/*
 * Maps a MediaType to the MediaStore column names, query projection and content URI used to read
 * images or videos from external storage. Every column is resolved once in the constructor, so
 * building an instance for any type other than IMAGE or VIDEO throws IllegalStateException before
 * projection or baseUri exist. Consumers pass projection to a query and later look up each column
 * by name, so the cursor's column order does not matter to them.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever

import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import com.gartatro.android.common.utils.MediaType

class MediaColumns(val mediaType: MediaType) {
    /**
     * Kotlin runs these initializers in declaration order; projection below reads them, so they
     * must stay declared above it or it would receive nulls.
     */
    val id: String = idColumn(mediaType)
    val albumName: String = albumNameColumn(mediaType)
    val indexDateAdded: String = indexDateAddedColumn(mediaType)
    val displayName: String = displayNameColumn(mediaType)
    val mimeType: String = mimeTypeColumn(mediaType)
    val width: String = widthColumn(mediaType)
    val height: String = heightColumn(mediaType)
    val size: String = sizeColumn(mediaType)
    val duration: String = durationColumn(mediaType)

    /**
     * Yields eight column names, or nine on Android Q and later, where duration is appended last.
     */
    val projection: Array<String> = arrayListOf<String>().let { list ->
        list += id
        list += albumName
        list += displayName
        list += indexDateAdded
        list += width
        list += height
        list += size
        list += mimeType
        // The duration column is only queried from Android Q on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) list += duration
        list.toTypedArray()
    }

    /**
     * Row ids read from the id column are appended to this URI to form each item's content URI.
     */
    val baseUri: Uri = when (mediaType) {
        MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        else -> error("$mediaType is not supported")
    }

    /**
     * Images and videos share the generic MediaStore.MediaColumns names, so each of these helpers
     * returns the same constant for both types and differs only in which column it names.
     */
    private fun idColumn(mediaType: MediaType): String = when (mediaType) {
        MediaType.VIDEO, MediaType.IMAGE -> MediaStore.MediaColumns._ID
        else -> error("$mediaType is not supported")
    }

    private fun albumNameColumn(mediaType: MediaType): String = when (mediaType) {
        MediaType.VIDEO, MediaType.IMAGE -> MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        else -> error("$mediaType is not supported")
    }

    private fun indexDateAddedColumn(mediaType: MediaType): String = when (mediaType) {
        MediaType.VIDEO, MediaType.IMAGE -> MediaStore.MediaColumns.DATE_ADDED
        else -> error("$mediaType is not supported")
    }

    private fun catalogNameColumn(mediaType: MediaType): String =
        when (mediaType) {
            MediaType.VIDEO, MediaType.IMAGE -> MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
            else -> error("$mediaType is not supported")
        }

    private fun displayNameColumn(mediaType: MediaType): String = when (mediaType) {
        MediaType.VIDEO, MediaType.IMAGE -> MediaStore.MediaColumns.DISPLAY_NAME
        else -> error("$mediaType is not supported")
    }

    private fun mimeTypeColumn(mediaType: MediaType): String = when (mediaType) {
        MediaType.VIDEO, MediaType.IMAGE -> MediaStore.MediaColumns.MIME_TYPE
        else -> error("$mediaType is not supported")
    }

    private fun widthColumn(mediaType: MediaType): String = when (mediaType) {
        MediaType.VIDEO, MediaType.IMAGE -> MediaStore.MediaColumns.WIDTH
        else -> error("$mediaType is not supported")
    }

    private fun heightColumn(mediaType: MediaType): String = when (mediaType) {
        MediaType.VIDEO, MediaType.IMAGE -> MediaStore.MediaColumns.HEIGHT
        else -> error("$mediaType is not supported")
    }

    private fun sizeColumn(mediaType: MediaType): String = when (mediaType) {
        MediaType.VIDEO, MediaType.IMAGE -> MediaStore.MediaColumns.SIZE
        else -> error("$mediaType is not supported")
    }

    private fun durationColumn(mediaType: MediaType): String = when (mediaType) {
        MediaType.VIDEO, MediaType.IMAGE -> MediaStore.MediaColumns.DURATION
        else -> error("$mediaType is not supported")
    }
}
